package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IProductGeometryVenusDAO;

/**
 * Declares no members; IProductGeometryVenusDAO is served wholly by inherited
 * AbstractHibernateDAOImpl code.
 */
public class ProductGeometryVenusDAOImpl extends AbstractHibernateDAOImpl implements IProductGeometryVenusDAO 
{
}
