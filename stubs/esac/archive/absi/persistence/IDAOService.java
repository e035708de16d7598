/*
 * Stand-in for the archive's common persistence layer (esac.archive.absi.persistence), which no
 * registry serves. Only what this project calls.
 */
package esac.archive.absi.persistence;

/**
 * Marker for a service that hands out DAOs.
 */
public interface IDAOService {
}
