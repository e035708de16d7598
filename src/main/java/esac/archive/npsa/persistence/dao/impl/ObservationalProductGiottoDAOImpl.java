package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductGiottoDAO;

/**
 * Implements IObservationalProductGiottoDAO with only the inherited AbstractHibernateDAOImpl
 * behaviour, adding no members.
 */
public class ObservationalProductGiottoDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductGiottoDAO 
{
}
