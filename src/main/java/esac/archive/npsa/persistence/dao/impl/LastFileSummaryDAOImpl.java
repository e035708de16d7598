package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ILastFileSummaryDAO;
import esac.archive.npsa.persistence.model.LastFileSummary;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for LastFileSummary rows, the file-level twin of LastProductSummaryDAOImpl. Lookups use
 * Hibernate criteria, while the delete and copy steps run whole-table HQL and native SQL keyed on
 * the bundle logical identifier.
 */
public class LastFileSummaryDAOImpl extends AbstractHibernateDAOImpl implements ILastFileSummaryDAO 
{
	/**
	 * Copied as they are from file_summary into last_file_summary, paired by position.
	 */
	private static final String SUMMARY_COLUMNS = " id, file_path, bundle_logical_identifier, collection_logical_identifier, " +
			" product_logical_identifier, product_version_id, instrument_id, target_id ";

	@Override
	public LastFileSummary getEmptyLastFileSummary() 
	{
		return new LastFileSummary();
	}

	@Override
	public LastFileSummary queryLastFileSummaryById(Long id) 
	{
		if (id == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummaryById does not accept [null] as input");
		}	
		return first(queryLastFileSummaries("id", id));
	}

	@Override
	public LastFileSummary queryLastFileSummaryByFilePath(String filePath) 
	{
		if (filePath == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummaryByFilePath does not accept [null] as input");
		}	
		return first(queryLastFileSummaries("filePath", filePath));
	}

	@Override
	public List<LastFileSummary> queryLastFileSummariesByBundleId(String bundleLogicalId)
	{
		if (bundleLogicalId == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummariesByBundleId does not accept [null] as input");
		}	
		return queryLastFileSummaries("bundleLogicalIdentifier", bundleLogicalId);
	}

	@Override
	public List<LastFileSummary> queryLastFileSummariesByCollectionId(String collectionLogicalId)
	{
		if (collectionLogicalId == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummariesByCollectionId does not accept [null] as input");
		}	
		return queryLastFileSummaries("collectionLogicalIdentifier", collectionLogicalId);
	}

	@Override
	public List<LastFileSummary> queryLastFileSummariesByProductId(String productLogicalId)
	{
		if (productLogicalId == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummariesByProductId does not accept [null] as input");
		}	
		return queryLastFileSummaries("productLogicalIdentifier", productLogicalId);
	}

	@Override
	public LastFileSummary queryLastFileSummariesByLastFileSummary(LastFileSummary lastFileSummary)
	{
		if (lastFileSummary == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.queryLastFileSummariesByLastFileSummary does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(LastFileSummary.class);
		// File path is always part of the filter, while instrument and target narrow it only when
		// set on the example object.
		criteria.add(Restrictions.eq("filePath", lastFileSummary.getFilePath()));
		if (lastFileSummary.getInstrumentId() != null)
		{
			criteria.add(Restrictions.eq("instrumentId", lastFileSummary.getInstrumentId()));
		}
		if (lastFileSummary.getTargetId() != null)
		{
			criteria.add(Restrictions.eq("targetId", lastFileSummary.getTargetId()));
		}
		return first(executeCriteriaQuery(criteria));
	}

	@Override
	public void deleteFileSummaries(String bundleLogicalIdentifier) 
	{
		if (bundleLogicalIdentifier == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.deleteFileSummaries does not accept [null] as input");
		}	

		// HQL bulk delete runs straight against the table, so already loaded LastFileSummary
		// instances in the session stay unchanged.
		Query deleteQuery = getCurrentSession().createQuery(" delete " + LastFileSummary.class.getName() + " where bundleLogicalIdentifier = :bundleLogicalIdentifier");
		deleteQuery.setParameter("bundleLogicalIdentifier", bundleLogicalIdentifier);
		deleteQuery.executeUpdate();
	}

	@Override
	public void copyFromFileSummary(String bundleLogicalIdentifier) 
	{
		if (bundleLogicalIdentifier == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.copyFromFileSummary does not accept [null] as input");
		}	
		insertFromFileSummary(bundleLogicalIdentifier, "");
	}

	@Override
	public void copyLatestBundleVersionFromFileSummary(String bundleLogicalIdentifier) 
	{
		if (bundleLogicalIdentifier == null)
		{
			throw new IllegalArgumentException("LastFileSummaryDAOImpl.copyLatestBundleVersionFromFileSummary does not accept [null] as input");
		}	

		// Copies only rows whose version equals the highest version of the same product LID in the
		// whole of file_summary, as the product summaries do.
		insertFromFileSummary(bundleLogicalIdentifier,
				" AND (SELECT max(to_number(fs2.product_version_id, '999999999999D999999999')) FROM {h-schema}file_summary fs2 "
				+ " WHERE fs.product_logical_identifier = fs2.product_logical_identifier) "
				+ " = to_number(fs.product_version_id, '999999999999D999999999')");
	}

	/**
	 * Copies the bundle's file_summary rows that also pass the extra condition on alias fs.
	 */
	private void insertFromFileSummary(String bundleLogicalIdentifier, String condition) 
	{
		SQLQuery copyQuery = getCurrentSession().createSQLQuery(" INSERT INTO {h-schema}last_file_summary (" + SUMMARY_COLUMNS + ") " +
				" SELECT " + SUMMARY_COLUMNS + " FROM {h-schema}file_summary fs " +
				" WHERE bundle_logical_identifier = :bundleLogicalIdentifier " + condition);
		copyQuery.setParameter("bundleLogicalIdentifier", bundleLogicalIdentifier);
		copyQuery.executeUpdate();
	}

	private List<LastFileSummary> queryLastFileSummaries(String propertyName, Object value) 
	{
		DetachedCriteria criteria = DetachedCriteria.forClass(LastFileSummary.class);
		criteria.add(Restrictions.eq(propertyName, value));
		return executeCriteriaQuery(criteria);
	}

	/**
	 * A missing row gives null rather than an exception.
	 */
	private static LastFileSummary first(List<LastFileSummary> lastFileSummaryList) 
	{
		return lastFileSummaryList.isEmpty() ? null : lastFileSummaryList.get(0);
	}

	public Class<?> getPersistentClass() 
	{
		return LastFileSummary.class;
	}
}
