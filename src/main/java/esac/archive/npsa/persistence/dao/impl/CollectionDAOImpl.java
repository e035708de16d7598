/*
 * Answers collection lookups by building Hibernate criteria on Collection and running them through
 * the inherited executeCriteriaQuery. One lookup pairs a collection logical identifier with a
 * bundle logical identifier, one lists every stored version of a collection, and one lists the
 * collections of a single bundle version given as a LIDVID. Null arguments are rejected with
 * IllegalArgumentException before any query is built.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ICollectionDAO;
import esac.archive.npsa.persistence.dao.util.DaoUtils;
import esac.archive.npsa.persistence.model.Collection;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for Collection. A collection belongs to its bundles through the bundle_collection join
 * table, mapped as Collection.bundles.
 */
public class CollectionDAOImpl extends AbstractHibernateDAOImpl implements ICollectionDAO 
{
	@Override
	public Collection getEmptyCollection() 
	{
		return new Collection();
	}

	@Override
	public Collection queryCollectionById(String bundleId, String collectionId) 
	{
		if (bundleId == null || collectionId == null)
		{
			throw new IllegalArgumentException("CollectionDAOImpl.queryCollectionById does not accept [null] as input");
		}	

		// Any version of a bundle with this plain logical identifier will do.
		DetachedCriteria criteria = DetachedCriteria.forClass(Collection.class);
		// createAlias joins over bundles as an inner join, so a collection linked to no bundle
		// never comes back from this lookup.
		criteria.createAlias("bundles", "b");
		criteria.add(Restrictions.eq("id.logicalIdentifier", collectionId));
		criteria.add(Restrictions.eq("b.id.logicalIdentifier", bundleId));
		List<?> collectionsList = executeCriteriaQuery(criteria);
		// No ordering is set, so if several rows match it is not fixed which one comes back.
		if ((collectionsList == null) || (collectionsList.isEmpty()))
		{
			// No match gives null rather than an exception, so callers must check the result.
			return null;
		}
		return (Collection)collectionsList.get(0);
	}

	@Override
	public List<Collection> queryCollectionsById(String collectionId) 
	{
		if (collectionId == null)
		{
			throw new IllegalArgumentException("CollectionDAOImpl.queryCollectionsById does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(Collection.class);
		// With only the logical identifier restricted, the list holds each stored version of the
		// collection.
		criteria.add(Restrictions.eq("id.logicalIdentifier", collectionId));
		return executeCriteriaQuery(criteria);
	}

	@Override
	public List<Collection> findByBundleId(String bundleLidVid) 
	{
		if (bundleLidVid == null)
		{
			throw new IllegalArgumentException("CollectionDAOImpl.findByBundleId does not accept [null] as input");
		}	

		// For "urn:x:b::1.0" this gives ["urn:x:b", "1.0"]; a value with no "::", or with two of
		// them such as "a::b::c", fails here with IllegalArgumentException before any query runs.
		String[] bundleKey = DaoUtils.splitLidVid(bundleLidVid);
		DetachedCriteria criteria = DetachedCriteria.forClass(Collection.class);
		criteria.createAlias("bundles", "b");
		criteria.add(Restrictions.eq("b.id.logicalIdentifier", bundleKey[0]));
		criteria.add(Restrictions.eq("b.id.versionId", bundleKey[1]));
		return executeCriteriaQuery(criteria);
	}

	public Class<?> getPersistentClass() 
	{
		return Collection.class;
	}
}
