package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IObservationalProductMexDAO;

/**
 * Implements IObservationalProductMexDAO purely through AbstractHibernateDAOImpl, declaring no
 * members of its own.
 */
public class ObservationalProductMexDAOImpl extends AbstractHibernateDAOImpl implements IObservationalProductMexDAO 
{
}
