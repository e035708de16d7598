package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IProductSummaryDAO;

/**
 * Implements IProductSummaryDAO with only AbstractHibernateDAOImpl behaviour, declaring no
 * members.
 */
public class ProductSummaryDAOImpl extends AbstractHibernateDAOImpl implements IProductSummaryDAO 
{
}
