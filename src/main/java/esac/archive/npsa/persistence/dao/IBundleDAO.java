/*
 * Declares Bundle DAO operations: an empty instance, lookup by id plus lidvid, a list by id alone,
 * and a latest-version check.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.Bundle;

import java.util.List;

public interface IBundleDAO extends IHibernateDAO {
	
	public Bundle getEmptyBundle();
	
	public Bundle queryBundleById(String bundleId, String bundleLidVid);

	public List<Bundle> queryBundlesById(String bundleId);
	
	Boolean checkLatestVersion(String bundleId, String bundleLidVid);
}
