/*
 * Stand-in for the archive's common persistence layer (esac.archive.absi.persistence), which no
 * registry serves. Only what this project calls.
 */
package esac.archive.absi.persistence.dao;

/**
 * Marker for a DAO backed by Hibernate.
 */
public interface IHibernateDAO {
}
