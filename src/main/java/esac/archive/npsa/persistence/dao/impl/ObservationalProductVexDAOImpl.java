package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductVexDAO;

/**
 * Declares no members, so IObservationalProductVexDAO is served wholly by
 * AbstractHibernateDAOImpl.
 */
public class ObservationalProductVexDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductVexDAO 
{
}
