package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IInstrumentDAO;

/**
 * Declares no members; all behaviour comes from AbstractHibernateDAOImpl.
 */
public class InstrumentDAOImpl extends AbstractHibernateDAOImpl implements IInstrumentDAO 
{
}
