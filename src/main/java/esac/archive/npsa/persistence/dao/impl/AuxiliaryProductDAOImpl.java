/*
 * Adds no queries of its own; it only ties the generic Hibernate DAO to the AuxiliaryProduct
 * entity through getPersistentClass.
 */
package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IAuxiliaryProductDAO;
import esac.archive.npsa.persistence.model.AuxiliaryProduct;

public class AuxiliaryProductDAOImpl extends AbstractHibernateDAOImpl implements IAuxiliaryProductDAO 
{
	public Class<?> getPersistentClass() 
	{
		return AuxiliaryProduct.class;
	}
}
