/*
 * Ties the generic Hibernate DAO to the FeatureMars entity through getPersistentClass, with no
 * queries of its own.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IFeatureMarsDAO;
import esac.archive.npsa.persistence.model.FeatureMars;

public class FeatureMarsDAOImpl extends AbstractHibernateDAOImpl implements IFeatureMarsDAO 
{
	public Class<?> getPersistentClass() 
	{
		return FeatureMars.class;
	}
}
