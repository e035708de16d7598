/*
 * Serves file lookups with Hibernate criteria. queryFileByPath matches the stored path exactly and
 * returns the single row or null. getPostcardPath loads observational products by logical
 * identifier alone, walks the files of each, and returns the first path found under the collection
 * path with "postcard" in its last segment, or null.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IFileDAO;
import esac.archive.npsa.persistence.model.File;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for File, whose key is the file path.
 */
public class FileDAOImpl extends AbstractHibernateDAOImpl implements IFileDAO 
{
	@Override
	public File getEmptyFile() 
	{
		return new File();
	}

	@Override
	public File queryFileByPath(String filePathName) 
	{
		if (filePathName == null)
		{
			throw new IllegalArgumentException("FileDAOImpl.queryFileByPath does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(File.class);
		criteria.add(Restrictions.eq("filePath", filePathName));
		List<?> filesList = executeCriteriaQuery(criteria);
		if ((filesList == null) || (filesList.isEmpty()))
		{
			return null;
		}
		// The path is the key, so the first element is the only possible match.
		return (File)filesList.get(0);
	}

	@Override
	public String getPostcardPath(String collectionPath, String productId) 
	{
		if (collectionPath == null || productId == null)
		{
			throw new IllegalArgumentException("FileDAOImpl.getPostcardPath does not accept [null] as input");
		}	

		// The postcard is the file of the product that lies under the collection path and has
		// "postcard" in its name.
		DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProduct.class);
		criteria.add(Restrictions.eq("id.logicalIdentifier", productId));
		// Only the logical identifier is restricted, so every stored version of the product is
		// searched, and with no ordering set, which version's postcard is found first is not
		// fixed.
		List<ObservationalProduct> productsList = executeCriteriaQuery(criteria);
		for (ObservationalProduct product : productsList)
		{
			for (File productFile : product.getFiles())
			{
				String path = productFile.getFilePath();
				// For "/d/c1/p/x_postcard.png" the last segment is "x_postcard.png", which
				// matches; a path with no '/' gives lastIndexOf -1, so the whole path is the name
				// tested.
				if (path.startsWith(collectionPath) && path.substring(path.lastIndexOf('/') + 1).contains("postcard"))
				{
					return path;
				}
			}
		}
		// Reached when no product has that identifier or none of its files passes both tests.
		return null;
	}

	public Class<?> getPersistentClass() 
	{
		return File.class;
	}
}
