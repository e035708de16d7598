/*
 * Declares LastProductSummary DAO operations: single lookups by id or a sample record, and lists
 * by bundle, collection or product id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.LastProductSummary;

import java.util.List;

public interface ILastProductSummaryDAO extends IHibernateDAO {

	LastProductSummary getEmptyLastProductSummary();
	LastProductSummary queryLastProductSummaryById(Long id);
	List<LastProductSummary> queryLastProductSummariesByBundleId(String bundleId);
	List<LastProductSummary> queryLastProductSummariesByCollectionId(String collectionId);
	List<LastProductSummary> queryLastProductSummariesByProductId(String productId);
	LastProductSummary queryLastProductSummariesByLastProductSummary(LastProductSummary lastProductSummary);
	
	/**
	 * Bundle-wide operations keyed by bundle id: delete these summaries, or copy them from product
	 * summaries, fully or for the latest bundle version.
	 */
	public void deleteProductSummaries(String bundleId);
	public void copyFromProductSummary(String bundleId);
	public void copyLatestBundleVersionFromProductSummary(String bundleId);

}
