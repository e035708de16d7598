/*
 * Keeps the last_product_summary table, a per-bundle copy of product summary data, readable and
 * refillable through Hibernate. Lookups build a DetachedCriteria on the LastProductSummary entity
 * and hand it to the inherited executeCriteriaQuery; single-row lookups take the first row or
 * return null. Writes use session queries instead: an HQL bulk delete by bundle, and two native
 * INSERT ... SELECT statements that copy rows of product_summary for one bundle. The first copies
 * every row, and the second copies only rows carrying the highest numeric version of their
 * product. Every public entry point rejects a null argument with IllegalArgumentException before
 * touching the session.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ILastProductSummaryDAO;
import esac.archive.npsa.persistence.model.LastProductSummary;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class LastProductSummaryDAOImpl extends AbstractHibernateDAOImpl implements ILastProductSummaryDAO 
{
	@Override
	public LastProductSummary getEmptyLastProductSummary() 
	{
		return new LastProductSummary();
	}

	/**
	 * Filters on the entity's id property and returns the first row, or null when the query yields
	 * null or an empty list.
	 */
	@Override
	public LastProductSummary queryLastProductSummaryById(Long id) 
	{
		if (id == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.queryLastProductSummaryById does not accept [null] as input");
		}	
		
		DetachedCriteria criteria = DetachedCriteria.forClass(LastProductSummary.class);
		criteria.add(Restrictions.eq("id", id));
		List<?> lastProductSummaryList = executeCriteriaQuery(criteria);
		if ((lastProductSummaryList == null) || (lastProductSummaryList.isEmpty()))
		{
			return null;
		}
		return (LastProductSummary)lastProductSummaryList.get(0);
	}	

	/**
	 * Exact match on the bundle logical identifier; a bundle with no rows gives whatever the base
	 * query returns for no match, not an exception.
	 */
	@Override
	public List<LastProductSummary> queryLastProductSummariesByBundleId(String bundleLogicalId)
	{
		if (bundleLogicalId == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.queryLastProductSummariesByBundleId does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(LastProductSummary.class);
		criteria.add(Restrictions.eq("bundleLogicalIdentifier", bundleLogicalId)); 
		
		return executeCriteriaQuery(criteria);
	}
	/**
	 * Same pattern as the bundle lookup, but matching the collection logical identifier exactly.
	 */
	@Override
	public List<LastProductSummary> queryLastProductSummariesByCollectionId(String collectionLogicalId)
	{
		if (collectionLogicalId == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.queryLastProductSummariesByCollectionId does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(LastProductSummary.class);
		criteria.add(Restrictions.eq("collectionLogicalIdentifier", collectionLogicalId)); 
		
		return executeCriteriaQuery(criteria);
	}
	/**
	 * Returns every stored row for the product logical identifier, so several rows may come back,
	 * for example one per instrument or target.
	 */
	@Override
	public List<LastProductSummary> queryLastProductSummariesByProductId(String productLogicalId)
	{
		if (productLogicalId == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.queryLastProductSummariesByProductId does not accept [null] as input");
		}	
		
		DetachedCriteria criteria = DetachedCriteria.forClass(LastProductSummary.class);
		criteria.add(Restrictions.eq("productLogicalIdentifier", productLogicalId)); 
		
		return executeCriteriaQuery(criteria);
	}
	/**
	 * Uses the given object as a template: the product LID is always matched, while instrumentId
	 * and targetId narrow the search only when set. For example, a template with targetId set and
	 * instrumentId null filters on product LID and target only. No order is set, so with several
	 * matches the first row returned is whichever the query yields first.
	 */
	@Override
	public LastProductSummary queryLastProductSummariesByLastProductSummary(LastProductSummary lastProductSummary)
	{
		if (lastProductSummary == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.queryLastProductSummariesByLastProductSummary does not accept [null] as input");
		}	

		DetachedCriteria criteria = DetachedCriteria.forClass(LastProductSummary.class);
		criteria.add(Restrictions.eq("productLogicalIdentifier",lastProductSummary.getProductLogicalIdentifier()));
		if (lastProductSummary.getInstrumentId() !=null)
		{
			criteria.add(Restrictions.eq("instrumentId",lastProductSummary.getInstrumentId()));
		}
		if (lastProductSummary.getTargetId() !=null)
		{
			criteria.add(Restrictions.eq("targetId",lastProductSummary.getTargetId()));
		}
		
		List<?> lastProductSummaryList = executeCriteriaQuery(criteria);
		if  ((lastProductSummaryList == null) || (lastProductSummaryList.isEmpty()))
		{
			return null;
		}
		return (LastProductSummary)lastProductSummaryList.get(0);	
	}	
	

	/**
	 * Runs as one HQL bulk delete bound to the bundle identifier, so matching rows are removed in
	 * the database without being loaded into the session first.
	 */
	@Override
	public void deleteProductSummaries(String bundleLogicalIdentifier) {
		if (bundleLogicalIdentifier == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.deleteProductSummaries does not accept [null] as input");
		}	
		
		Query deleteQuery = getCurrentSession().createQuery( " delete " + LastProductSummary.class.getName() + " where bundle_logical_identifier = :bundleLogicalIdentifier");  
        deleteQuery.setParameter("bundleLogicalIdentifier",bundleLogicalIdentifier); 
		deleteQuery.executeUpdate();		
	}
	
	
	/**
	 * Copies every product_summary row of the bundle into last_product_summary, including id, so
	 * copied rows keep their source ids.
	 */
	@Override
	public void copyFromProductSummary(String bundleLogicalIdentifier) {
		if (bundleLogicalIdentifier == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.copyFromProductSummary does not accept [null] as input");
		}	

		// The INSERT column list and the SELECT list are matched by position, so a column added or
		// moved in one list must be added or moved at the same place in the other. {h-schema} is
		// replaced by Hibernate with the configured default schema.
		SQLQuery copyQuery = getCurrentSession().createSQLQuery( " INSERT INTO {h-schema}last_product_summary ( " +
                                        		" id, bundle_description, bundle_distribution_path, bundle_logical_identifier, " +
                                        		" bundle_modification_date, bundle_publication_date, bundle_title, bundle_type, " +
                                        		" bundle_version_id, " +
                                        		
                                        		" collection_distribution_path, collection_model_version, collection_logical_identifier, collection_title, " +
                                        		" collection_version_id, instrument_id, instrument_host_name, instrument_name, " +
                                        		" instrument_type, mission_name, product_class, product_distribution_path, product_download_path, " +
                                        		" product_identifier_short, product_logical_identifier, product_modification_date, " +
                                        		" product_postcard_path, product_processing_level, product_proprietary_end_date, product_purpose, " +
                                        		" product_start_time, " + 
                                        		" product_stop_time, product_title, product_version_id, subinstrument_name, target_id, " +
                                        		" instrument_full_name, target_type ) " +
                                        		
                                        		" SELECT id, bundle_description, bundle_distribution_path, bundle_logical_identifier, " +
                                        		" bundle_modification_date, " +
                                        		" bundle_publication_date, bundle_title, bundle_type, bundle_version_id, " +
                                        		
                                        		" collection_distribution_path, " +
                                        		" collection_model_version, collection_logical_identifier, collection_title, collection_version_id, " +
                                        		" instrument_id, " + 
                                        		" instrument_host_name, instrument_name, instrument_type, mission_name, product_class, " +
                                        		" product_distribution_path, " + 
                                        		" product_download_path, product_identifier_short, product_logical_identifier, " +
                                        		" product_modification_date, product_postcard_path, " + 
                                        		" product_processing_level, product_proprietary_end_date, product_purpose, product_start_time, " +
                                        		" product_stop_time, " +  
                                        		" product_title, product_version_id, subinstrument_name, target_id, " +
                                        		" instrument_full_name, target_type FROM {h-schema}product_summary "
                                        		+ " WHERE bundle_logical_identifier = :bundleLogicalIdentifier " );
		copyQuery.setParameter("bundleLogicalIdentifier", bundleLogicalIdentifier); 
        // Nothing here removes rows already in last_product_summary; deleteProductSummaries is the
        // method in this class that clears a bundle's rows.
        copyQuery.executeUpdate();
	}

	/**
	 * Like copyFromProductSummary, but keeps only the rows whose product_version_id equals the
	 * highest version found for the same product LID.
	 */
	@Override
	public void copyLatestBundleVersionFromProductSummary(String bundleLogicalIdentifier) 
	{
		if (bundleLogicalIdentifier == null)
		{
			throw new IllegalArgumentException("LastProductSummaryDAOImpl.copyLatestBundleVersionFromProductSummary does not accept [null] as input");
		}	

		// The correlated subquery on ps2 scans product_summary for the product LID across all
		// bundles, not just this one, so if the highest version of a product sits in another
		// bundle, none of this bundle's rows for that product are copied.
		SQLQuery copyQuery = getCurrentSession().createSQLQuery( " INSERT INTO {h-schema}last_product_summary ( " +
                                        		" id, bundle_description, bundle_distribution_path, bundle_logical_identifier, " +
                                        		" bundle_modification_date, bundle_publication_date, bundle_title, bundle_type, " +
                                        		" bundle_version_id, " +
                                        		
                                        		" collection_distribution_path, collection_model_version, collection_logical_identifier, collection_title, " +
                                        		" collection_version_id, instrument_id, instrument_host_name, instrument_name, " +
                                        		" instrument_type, mission_name, product_class, product_distribution_path, product_download_path, " +
                                        		" product_identifier_short, product_logical_identifier, product_modification_date, " +
                                        		" product_postcard_path, product_processing_level, product_proprietary_end_date, product_purpose, " +
                                        		" product_start_time, " + 
                                        		" product_stop_time, product_title, product_version_id, subinstrument_name, target_id, " +
                                        		" instrument_full_name, target_type ) " +
                                        		
                                        		" SELECT id, bundle_description, bundle_distribution_path, bundle_logical_identifier, " +
                                        		" bundle_modification_date, " +
                                        		" bundle_publication_date, bundle_title, bundle_type, bundle_version_id, " +
                                        		
                                        		" collection_distribution_path, " +
                                        		" collection_model_version, collection_logical_identifier, collection_title, collection_version_id, " +
                                        		" instrument_id, " + 
                                        		" instrument_host_name, instrument_name, instrument_type, mission_name, product_class, " +
                                        		" product_distribution_path, " + 
                                        		" product_download_path, product_identifier_short, product_logical_identifier, " +
                                        		" product_modification_date, product_postcard_path, " + 
                                        		" product_processing_level, product_proprietary_end_date, product_purpose, product_start_time, " +
                                        		" product_stop_time, " +  
                                        		" product_title, product_version_id, subinstrument_name, target_id, " +
                                        		" instrument_full_name, target_type FROM {h-schema}product_summary ps"
                                        		+ " WHERE bundle_logical_identifier = :bundleLogicalIdentifier "
                                        		+ " AND (SELECT max(to_number(ps2.product_version_id, '999999999999D999999999')) FROM {h-schema}product_summary ps2 "
                                        		+ " WHERE ps.product_logical_identifier = ps2.product_logical_identifier) "
                                        		+ " = to_number(ps.product_version_id, '999999999999D999999999')" );
		copyQuery.setParameter("bundleLogicalIdentifier", bundleLogicalIdentifier); 
        copyQuery.executeUpdate();
		
	}
	/**
	 * Reports the entity class this DAO works with.
	 */
	public Class<?> getPersistentClass() 
	{
		return LastProductSummary.class;
	}
}
