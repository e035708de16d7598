package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductSmart1DAO;

/**
 * Implements IObservationalProductSmart1DAO with only what AbstractHibernateDAOImpl provides,
 * declaring no members of its own.
 */
public class ObservationalProductSmart1DAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductSmart1DAO 
{
}
