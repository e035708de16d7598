/*
 * Contract for observational product persistence on top of IHibernateDAO: a blank-instance
 * factory, lookups by logical identifier with or without a version, a lookup by collection key,
 * two footprint writes and a deletion. Only insertFootprints declares SQLException, and only the
 * deletion can refuse, with ForbiddenDeletionRequestException telling whether the product was
 * public or referenced.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.model.File;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

public interface IObservationalProductDAO extends IHibernateDAO {

	ObservationalProduct getEmptyObservationalProduct();

	ObservationalProduct queryObservationalProductById(String lid, String version);

	List<ObservationalProduct> queryObservationalProductsById(String lid);

	List<ObservationalProduct> findByCollectionId(String logicalId, String versionId);

	Boolean insertMultilineFootprint(String footprintLinesAsSql, String productId, int release,
			int revision, Timestamp time, String datasetId);

	void insertFootprints(String datasetId, double precision) throws SQLException;

	/**
	 * Deletes the product with every later version of it, and returns the files removed with them.
	 */
	Set<File> deleteObservationalProduct(ObservationalProduct observationalProduct) throws ForbiddenDeletionRequestException;
}
