package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductRosettaDAO;

/**
 * Adds no members; IObservationalProductRosettaDAO is served entirely by the inherited
 * AbstractHibernateDAOImpl code.
 */
public class ObservationalProductRosettaDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductRosettaDAO 
{
}
