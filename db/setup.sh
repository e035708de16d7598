#!/usr/bin/env bash
# Installs and starts PostgreSQL 15 with PostGIS, then (re)creates the NPSA database from the
# settings in npsa-dao.properties and loads db/npsa-schema.sql into it. Run as root; a second run
# gives a clean database again.
set -euo pipefail
cd "$(dirname "$0")/.."

settings=src/main/resources/esac/archive/npsa/persistence/npsa-dao.properties
setting() { sed -n "s/^$1=//p" "$settings"; }
url=$(setting npsa.jdbc.url)
user=$(setting npsa.jdbc.user)
password=$(setting npsa.jdbc.password)
[[ $url =~ ^jdbc:postgresql://([^:/]+):([0-9]+)/(.+)$ ]] || { echo "unexpected npsa.jdbc.url: $url" >&2; exit 1; }
host=${BASH_REMATCH[1]} port=${BASH_REMATCH[2]} database=${BASH_REMATCH[3]}

if ! dpkg -s postgresql postgresql-15-postgis-3 >/dev/null 2>&1; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql postgresql-15-postgis-3
fi
service postgresql start
until pg_isready -q -h "$host" -p "$port"; do sleep 1; done

as_postgres() { runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -p "$port" "$@"; }
as_postgres -c "DROP DATABASE IF EXISTS \"$database\" WITH (FORCE)" \
	-c "DROP ROLE IF EXISTS \"$user\"" \
	-c "CREATE ROLE \"$user\" LOGIN PASSWORD '$password'" \
	-c "CREATE DATABASE \"$database\" OWNER \"$user\""
as_postgres -d "$database" -c "CREATE EXTENSION postgis"
PGPASSWORD=$password psql -q -v ON_ERROR_STOP=1 -h "$host" -p "$port" -U "$user" -d "$database" -f db/npsa-schema.sql
