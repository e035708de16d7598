/*
 * Declares LastFileSummary DAO operations: single lookups by id, file path or a sample record, and
 * lists by bundle, collection or product id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.LastFileSummary;

import java.util.List;

public interface ILastFileSummaryDAO extends IHibernateDAO {

	LastFileSummary getEmptyLastFileSummary();
	
	LastFileSummary queryLastFileSummaryById(Long id);
	LastFileSummary queryLastFileSummaryByFilePath(String filePath);
	List<LastFileSummary> queryLastFileSummariesByBundleId(String bundleId);
	List<LastFileSummary> queryLastFileSummariesByCollectionId(String collectionId);
	List<LastFileSummary> queryLastFileSummariesByProductId(String productId);
    LastFileSummary queryLastFileSummariesByLastFileSummary(LastFileSummary lastFileSummary);
	
	
	/**
	 * Bundle-wide operations keyed by bundle id: delete these summaries, or copy them from file
	 * summaries, fully or for the latest bundle version.
	 */
	public void deleteFileSummaries(String bundleId);
	public void copyFromFileSummary(String bundleId);
	public void copyLatestBundleVersionFromFileSummary(String bundleId);
	
}
