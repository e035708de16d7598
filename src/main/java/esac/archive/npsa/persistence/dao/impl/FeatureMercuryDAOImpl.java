/*
 * Adds no queries; getPersistentClass alone binds the inherited Hibernate DAO code to the
 * FeatureMercury entity.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IFeatureMercuryDAO;
import esac.archive.npsa.persistence.model.FeatureMercury;

public class FeatureMercuryDAOImpl extends AbstractHibernateDAOImpl implements IFeatureMercuryDAO 
{
	public Class<?> getPersistentClass() 
	{
		return FeatureMercury.class;
	}
}
