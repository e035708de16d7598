package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IBundleDAO;
import esac.archive.npsa.persistence.dao.util.DaoUtils;
import esac.archive.npsa.persistence.model.Bundle;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for Bundle, whose key is the pair logical identifier plus version id. A LIDVID names both,
 * as "logical identifier::version id".
 */
public class BundleDAOImpl extends AbstractHibernateDAOImpl implements IBundleDAO 
{
	@Override
	public Bundle getEmptyBundle() 
	{
		return new Bundle();
	}

	@Override
	public Bundle queryBundleById(String bundleId, String bundleLidVid) 
	{
		if (bundleId == null || bundleLidVid == null)
		{
			throw new IllegalArgumentException("BundleDAOImpl.queryBundleById does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(Bundle.class);
		criteria.add(Restrictions.eq("id.logicalIdentifier", bundleId));
		criteria.add(Restrictions.eq("id.versionId", DaoUtils.splitLidVid(bundleLidVid)[1]));
		List<?> bundlesList = executeCriteriaQuery(criteria);
		// Both key parts are given, so at most one bundle is expected.
		if ((bundlesList == null) || (bundlesList.isEmpty()))
		{
			return null;
		}
		return (Bundle)bundlesList.get(0);
	}

	@Override
	public List<Bundle> queryBundlesById(String bundleId) 
	{
		if (bundleId == null)
		{
			throw new IllegalArgumentException("BundleDAOImpl.queryBundlesById does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(Bundle.class);
		criteria.add(Restrictions.eq("id.logicalIdentifier", bundleId));
		return executeCriteriaQuery(criteria);
	}

	@Override
	public Boolean checkLatestVersion(String bundleId, String bundleLidVid) 
	{
		if (bundleId == null || bundleLidVid == null)
		{
			throw new IllegalArgumentException("BundleDAOImpl.checkLatestVersion does not accept [null] as input");
		}	

		// The LIDVID is the latest unless a stored version of the bundle compares higher, so it is
		// also the latest when none is stored.
		String versionId = DaoUtils.splitLidVid(bundleLidVid)[1];
		for (Bundle bundle : queryBundlesById(bundleId))
		{
			if (DaoUtils.compareVersion(bundle.getId().getVersionId(), versionId) > 0)
			{
				return Boolean.FALSE;
			}
		}
		return Boolean.TRUE;
	}

	public Class<?> getPersistentClass() 
	{
		return Bundle.class;
	}
}
