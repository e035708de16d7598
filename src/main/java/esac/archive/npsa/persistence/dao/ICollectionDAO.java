/*
 * Declares Collection DAO operations: an empty instance, lookup by bundle and collection id, and
 * lists by collection id or bundle lidvid.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Collection;

import java.util.List;

public interface ICollectionDAO extends IHibernateDAO {
	
	Collection getEmptyCollection();
	
	Collection queryCollectionById(String bundleId, String collectionId);
	
	List<Collection> queryCollectionsById(String collectionId);

	List<Collection> findByBundleId(String bundleLidVid);
}
