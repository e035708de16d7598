/*
 * Reads, writes and deletes ObservationalProduct entities, which are keyed by a logical identifier
 * plus a version id. Lookups use DetachedCriteria or HQL through the inherited session helpers.
 * Two footprint methods pick a Mars or Venus target from the dataset id prefix, MEX or VEX. The
 * first calls a stored geometry function for one product, and the second recomputes footprints
 * over a whole geometry table. Deletion first refuses public products and products that auxiliary
 * products point to. It then removes the requested version and every later version of the same
 * LID, returning their files so the caller can act on them.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.dao.exception.ForbiddenDeletionRequestException;
import esac.archive.npsa.persistence.dao.util.DaoUtils;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;
import esac.archive.npsa.persistence.model.File;
import esac.archive.npsa.persistence.model.ObservationalProduct;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class ObservationalProductDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductDAO 
{

	@Override
	public ObservationalProduct getEmptyObservationalProduct() 
	{
		return new ObservationalProduct();
	}

	public Class<?> getPersistentClass() 
	{
		return ObservationalProduct.class;
	}

	/**
	 * Matches both parts of the composite key; returns the first row or null when nothing matches.
	 */
	@Override
	public ObservationalProduct queryObservationalProductById(String lid, String version) 
	{
		if (lid == null || version == null)
		{
			throw new IllegalArgumentException("ObservationalProductDAOImpl.queryObservationalProductById does not accept [null] as input");
		}	
		
		DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProduct.class);
		criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
		criteria.add(Restrictions.eq("id.versionId", version));
		List<?> observationalProductsList = executeCriteriaQuery(criteria);
		if 	((observationalProductsList == null) || (observationalProductsList.size() == 0))
		{
			return null;
		}
		return (ObservationalProduct)observationalProductsList.get(0);
	}

	/**
	 * Returns every version stored under the logical identifier.
	 */
	@Override
	public List<ObservationalProduct> queryObservationalProductsById(
			String lid) 
	{
		if (lid == null)
		{
			throw new IllegalArgumentException("ObservationalProductDAOImpl.queryObservationalProductsById does not accept [null] as input");
		}	
		
		DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProduct.class);
		criteria.add(Restrictions.eq("id.logicalIdentifier", lid));
		return executeCriteriaQuery(criteria);		
	}

	@Override
	public List<ObservationalProduct> findByCollectionId(String logicalId, String versionId) 
	{
		if ((logicalId == null) || (versionId == null))
		{
			throw new IllegalArgumentException("ObservationalProductDAOImpl.findByCollectionId does not accept [null] as input");
		}	
		
		// Joins each product to its collections association and keeps those linked to the
		// collection with the given LID and version.
		Query hqlQuery =
			getCurrentSession().createQuery(new StringBuilder()
			.append("select op ")
			.append(" from ")
			.append(ObservationalProduct.class.getName())
			.append(" as op")
			.append(" join op.collections as c")
			.append(" where c.id.logicalIdentifier = :collectionLogicalId")
			.append(" and c.id.versionId = :collectionVersionId")
			.toString());
			hqlQuery.setParameter("collectionLogicalId", logicalId);   
			hqlQuery.setParameter("collectionVersionId", versionId);   
			return hqlQuery.list();	
	}

	/**
	 * Sends one product's footprint to the stored function ingest_product_geometry_pds3 and
	 * returns the Boolean it yields, or false when the result is not exactly one row.
	 */
	@Override
	public Boolean insertMultilineFootprint(String footprintLinesAsSql,
			String productId, int release, int revision, Timestamp time,
			String datasetId) 
	{	
		// Datasets starting with neither MEX nor VEX keep an empty target name, which is still
		// passed to the function.
		String targetName = "";
		if (datasetId.startsWith("MEX"))
		{
			targetName = "MARS";
		}
		else if (datasetId.startsWith("VEX"))
		{
			targetName = "VENUS";
		}
		// First create the SQL sentence
		StringBuffer sqlSentence = new StringBuffer("SELECT {h-schema}ingest_product_geometry_pds3 (:datasetId, " + 
				"'DATA', ");
		// Release and revision are written into the SQL as integer text, while the dataset id,
		// product id, footprint and target name go in as bound parameters.
		sqlSentence.append(new StringBuilder().append(release)
				.append(", ")
				.append(revision)
				.append(", ")
				.append(":productId,")
				.append(" {h-schema}ST_GeomFromText(:footprint")
				.toString());
		sqlSentence.append(", 949901) , :targetName )");
		
		// Second execute the query
		Query query = getCurrentSession().createSQLQuery(sqlSentence.toString());
		query.setParameter("datasetId", datasetId);
		query.setParameter("productId", productId);
		// The caller supplies only the line list; for example "(0 0,1 1),(2 2,3 3)" becomes
		// "MULTILINESTRING((0 0,1 1),(2 2,3 3))".
		query.setParameter("footprint", "MULTILINESTRING(" + footprintLinesAsSql + ")");
		query.setParameter("targetName", targetName);
		query.setCacheable(false);
		List<?> data = query.list();
		if (data.size() == 1)
		{
			return (Boolean)data.get(0);
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Rewrites footprint for every row of the Mars or Venus geometry table as the simplified
	 * convex hull of multilined_footprint; precision is appended as the simplify tolerance.
	 */
	@Override
	public void insertFootprints(String datasetId, double precision) throws SQLException {
		// First create the SQL sentence
		StringBuffer sqlSentence = new StringBuffer("UPDATE {h-schema}");
		if (datasetId.startsWith("MEX"))
		{
			sqlSentence.append("product_geometry_mars ");
		}
		else if (datasetId.startsWith("VEX"))
		{
			sqlSentence.append("product_geometry_venus ");
		}
		else
		{
			// Any dataset id without a MEX or VEX prefix stops here with no SQL run.
			throw new SQLException( "Target not recognised from " +
					"datasetId [" + datasetId + "].");
		}
		sqlSentence.append("SET footprint={h-schema}ST_Simplify({h-schema}ST_ConvexHull(multilined_footprint), ");
		sqlSentence.append(precision);
		sqlSentence.append(");");
		// Second execute the query
		SQLQuery query = getCurrentSession().createSQLQuery(sqlSentence.toString());
		query.executeUpdate();
	}

	/**
	 * Refuses deletion when the product is already public or is referenced by auxiliary products;
	 * otherwise deletes that version and every later version of the same LID, returning their
	 * files.
	 */
	@Override
	public Set<File> deleteObservationalProduct(ObservationalProduct observationalProduct) throws ForbiddenDeletionRequestException
	{
		if (observationalProduct == null)
		{
			throw new IllegalArgumentException("ObservationalProductDAOImpl.deleteObservationalProduct does not accept [null] as input");
		}	

		// A proprietary end date earlier than the current instant means the product is public and
		// may not be removed.
		if (observationalProduct.getProprietaryEndDate().before(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime()))
		{
			throw new ForbiddenDeletionRequestException(observationalProduct.getId().getLogicalIdentifier(), 
					observationalProduct.getId().getVersionId(),
					ForbiddenDeletionRequestException.ForbiddenDeletionExceptionType.PUBLIC_PRODUCT);
		}
		if (!observationalProduct.getAuxiliaryProducts().isEmpty())
		{
			StringBuilder auxProductsList = new StringBuilder();
			auxProductsList.append("Observational Product references the following auxiliary products: [");
			for (AuxiliaryProduct auxProduct : observationalProduct.getAuxiliaryProducts())
			{
				auxProductsList.append(auxProduct.getId().getLogicalIdentifier());
				auxProductsList.append("::");
				auxProductsList.append(auxProduct.getId().getVersionId());
				auxProductsList.append(",");
			}
			// The loop leaves a trailing comma after the last entry, so "[a::1,b::2," becomes
			// "[a::1,b::2" before the closing "]." is added.
			if (auxProductsList.toString().endsWith(","))
			{
				auxProductsList.deleteCharAt(auxProductsList.lastIndexOf(","));
			}
			auxProductsList.append("].");
			throw new ForbiddenDeletionRequestException(observationalProduct.getId().getLogicalIdentifier(), 
					observationalProduct.getId().getVersionId(),
					ForbiddenDeletionRequestException.ForbiddenDeletionExceptionType.REFERENCED_PRODUCT,
					auxProductsList.toString());
		}
		
		Set<File> productFiles = new HashSet<File>(); 
		DetachedCriteria criteria = DetachedCriteria.forClass(ObservationalProduct.class);
		criteria.add(Restrictions.eq("id.logicalIdentifier", observationalProduct.getId().getLogicalIdentifier()));
		// Fetches every version of the LID, because later versions are removed together with the
		// requested one.
		List<ObservationalProduct> observationalProductsList = executeCriteriaQuery(criteria);
		if ((observationalProductsList == null) || (observationalProductsList.isEmpty()))
		{
			return productFiles;
		}
		
		// Delete, together with their files, all products with the same LID whose version
		// does not compare lower than the requested one.
		for (ObservationalProduct existingProduct : observationalProductsList)
		{
			// A compareVersion result of zero or more keeps the product in the deletion set:
			// asking to delete version 2 of a LID holding 1, 2 and 3 removes 2 and 3 and leaves 1.
			if  (DaoUtils.compareVersion(existingProduct.getId().getVersionId(), 
					                    observationalProduct.getId().getVersionId()) >= 0)
			{
				// Files are collected before deletion so the caller still gets them, and each file
				// is deleted before its owning product.
				productFiles.addAll(existingProduct.getFiles());
				for (File productFile : existingProduct.getFiles())
				{
					delete(productFile);
				}
				delete(existingProduct);
			}
		}
		return productFiles;
	}
}
