/*
 * Declares File DAO operations: an empty instance, lookup by path, and a postcard path from
 * collection path and product id.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;
import esac.archive.npsa.persistence.model.File;

public interface IFileDAO extends IHibernateDAO {

	File getEmptyFile();

	File queryFileByPath(String filePathName);

    String getPostcardPath(String collectionPath, String productId);
}
