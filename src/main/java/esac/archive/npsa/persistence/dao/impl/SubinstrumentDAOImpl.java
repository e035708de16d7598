package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ISubinstrumentDAO;

/**
 * Implements ISubinstrumentDAO purely through AbstractHibernateDAOImpl, with no members of its
 * own.
 */
public class SubinstrumentDAOImpl extends AbstractHibernateDAOImpl implements ISubinstrumentDAO 
{
}
