package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductGroundBasedDAO;

/**
 * Declares no members, so IObservationalProductGroundBasedDAO is served entirely by
 * AbstractHibernateDAOImpl.
 */
public class ObservationalProductGroundBasedDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductGroundBasedDAO 
{
}
