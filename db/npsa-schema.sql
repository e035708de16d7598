-- Schema of the NPSA archive tables that the DAOs map or query. Loaded by db/setup.sh into the
-- schema named by npsa.jdbc.schema (public), with the postgis extension already created.

CREATE TABLE bundle (
	logical_identifier text,
	version_id text,
	PRIMARY KEY (logical_identifier, version_id)
);

CREATE TABLE collection (
	logical_identifier text,
	version_id text,
	title text NOT NULL,
	information_model_version text NOT NULL,
	full_metadata text,
	distribution_path text,
	PRIMARY KEY (logical_identifier, version_id)
);

CREATE TABLE observational_product (
	logical_identifier text,
	version_id text,
	proprietary_end_date date NOT NULL,
	PRIMARY KEY (logical_identifier, version_id)
);

CREATE TABLE auxiliary_product (
	logical_identifier text,
	version_id text,
	product_class text NOT NULL,
	modification_date date NOT NULL,
	full_metadata text,
	title text NOT NULL,
	distribution_path text,
	PRIMARY KEY (logical_identifier, version_id)
);

CREATE TABLE file (
	file_path text PRIMARY KEY
);

-- Join tables: deleting either side drops its links.
CREATE TABLE bundle_collection (
	bundle_logical_identifier text,
	bundle_version_id text,
	collection_logical_identifier text,
	collection_version_id text,
	PRIMARY KEY (bundle_logical_identifier, bundle_version_id, collection_logical_identifier, collection_version_id),
	FOREIGN KEY (bundle_logical_identifier, bundle_version_id) REFERENCES bundle ON DELETE CASCADE,
	FOREIGN KEY (collection_logical_identifier, collection_version_id) REFERENCES collection ON DELETE CASCADE
);

CREATE TABLE collection_observational_product (
	collection_logical_identifier text,
	collection_version_id text,
	observational_product_logical_identifier text,
	observational_product_version_id text,
	PRIMARY KEY (collection_logical_identifier, collection_version_id, observational_product_logical_identifier, observational_product_version_id),
	FOREIGN KEY (collection_logical_identifier, collection_version_id) REFERENCES collection ON DELETE CASCADE,
	FOREIGN KEY (observational_product_logical_identifier, observational_product_version_id) REFERENCES observational_product ON DELETE CASCADE
);

CREATE TABLE collection_auxiliary_product (
	collection_logical_identifier text,
	collection_version_id text,
	auxiliary_product_logical_identifier text,
	auxiliary_product_version_id text,
	PRIMARY KEY (collection_logical_identifier, collection_version_id, auxiliary_product_logical_identifier, auxiliary_product_version_id),
	FOREIGN KEY (collection_logical_identifier, collection_version_id) REFERENCES collection ON DELETE CASCADE,
	FOREIGN KEY (auxiliary_product_logical_identifier, auxiliary_product_version_id) REFERENCES auxiliary_product ON DELETE CASCADE
);

CREATE TABLE observational_product_auxiliary_product (
	observational_product_logical_identifier text,
	observational_product_version_id text,
	auxiliary_product_logical_identifier text,
	auxiliary_product_version_id text,
	PRIMARY KEY (observational_product_logical_identifier, observational_product_version_id, auxiliary_product_logical_identifier, auxiliary_product_version_id),
	FOREIGN KEY (observational_product_logical_identifier, observational_product_version_id) REFERENCES observational_product ON DELETE CASCADE,
	FOREIGN KEY (auxiliary_product_logical_identifier, auxiliary_product_version_id) REFERENCES auxiliary_product ON DELETE CASCADE
);

CREATE TABLE collection_file (
	collection_logical_identifier text,
	collection_version_id text,
	file_path text REFERENCES file ON DELETE CASCADE,
	PRIMARY KEY (collection_logical_identifier, collection_version_id, file_path),
	FOREIGN KEY (collection_logical_identifier, collection_version_id) REFERENCES collection ON DELETE CASCADE
);

CREATE TABLE auxiliary_product_file (
	auxiliary_product_logical_identifier text,
	auxiliary_product_version_id text,
	file_path text REFERENCES file ON DELETE CASCADE,
	PRIMARY KEY (auxiliary_product_logical_identifier, auxiliary_product_version_id, file_path),
	FOREIGN KEY (auxiliary_product_logical_identifier, auxiliary_product_version_id) REFERENCES auxiliary_product ON DELETE CASCADE
);

CREATE TABLE observational_product_file (
	observational_product_logical_identifier text,
	observational_product_version_id text,
	file_path text REFERENCES file ON DELETE CASCADE,
	PRIMARY KEY (observational_product_logical_identifier, observational_product_version_id, file_path),
	FOREIGN KEY (observational_product_logical_identifier, observational_product_version_id) REFERENCES observational_product ON DELETE CASCADE
);

CREATE TABLE feature_mars (
	id integer PRIMARY KEY,
	geom text,
	name text,
	clean_name text,
	approvaldt date,
	origin text,
	diameter numeric,
	center_lon numeric,
	center_lat numeric,
	type text,
	code text,
	approval text,
	min_lon numeric,
	max_lon numeric,
	min_lat numeric,
	max_lat numeric,
	ethnicity text,
	continent text,
	quad_name text,
	quad_code text,
	link varchar(80)
);

CREATE TABLE feature_mercury (LIKE feature_mars INCLUDING ALL);

-- Summary tables: last_* hold the rows copied for the bundles last ingested.
CREATE TABLE product_summary (
	id bigint PRIMARY KEY,
	bundle_description text,
	bundle_distribution_path text,
	bundle_logical_identifier text,
	bundle_modification_date timestamp,
	bundle_publication_date timestamp,
	bundle_title text,
	bundle_type text,
	bundle_version_id text,
	collection_distribution_path text,
	collection_model_version text,
	collection_logical_identifier text,
	collection_title text,
	collection_version_id text,
	instrument_id text,
	instrument_host_name text,
	instrument_name text,
	instrument_type text,
	mission_name text,
	product_class text,
	product_distribution_path text,
	product_download_path text,
	product_identifier_short text,
	product_logical_identifier text,
	product_modification_date timestamp,
	product_postcard_path text,
	product_processing_level text,
	product_proprietary_end_date timestamp,
	product_purpose text,
	product_start_time timestamp,
	product_stop_time timestamp,
	product_title text,
	product_version_id text,
	subinstrument_name text,
	target_id text,
	instrument_full_name text,
	target_type text
);

CREATE TABLE last_product_summary (LIKE product_summary INCLUDING ALL);

CREATE TABLE file_summary (
	id bigint PRIMARY KEY,
	file_path text,
	bundle_logical_identifier text,
	collection_logical_identifier text,
	product_logical_identifier text,
	product_version_id text,
	instrument_id text,
	target_id text
);

CREATE TABLE last_file_summary (LIKE file_summary INCLUDING ALL);

-- Footprints of PDS3 products, one table per target.
CREATE TABLE product_geometry_mars (
	dataset_id text,
	product_type text,
	release integer,
	revision integer,
	product_id text,
	multilined_footprint geometry,
	footprint geometry
);

CREATE TABLE product_geometry_venus (LIKE product_geometry_mars INCLUDING ALL);

-- Stores a product's footprint lines in the table of its target. Returns false, storing nothing,
-- for a target that has no table.
CREATE FUNCTION ingest_product_geometry_pds3(dataset_id text, product_type text, release integer,
		revision integer, product_id text, footprint geometry, target_name text) RETURNS boolean AS $$
BEGIN
	IF target_name = 'MARS' THEN
		INSERT INTO product_geometry_mars (dataset_id, product_type, release, revision, product_id, multilined_footprint)
			VALUES (dataset_id, product_type, release, revision, product_id, footprint);
	ELSIF target_name = 'VENUS' THEN
		INSERT INTO product_geometry_venus (dataset_id, product_type, release, revision, product_id, multilined_footprint)
			VALUES (dataset_id, product_type, release, revision, product_id, footprint);
	ELSE
		RETURN false;
	END IF;
	RETURN true;
END;
$$ LANGUAGE plpgsql;
