package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IProductGeometryMarsDAO;

/**
 * Implements IProductGeometryMarsDAO purely through AbstractHibernateDAOImpl, with no members of
 * its own.
 */
public class ProductGeometryMarsDAOImpl extends AbstractHibernateDAOImpl implements IProductGeometryMarsDAO 
{
}
