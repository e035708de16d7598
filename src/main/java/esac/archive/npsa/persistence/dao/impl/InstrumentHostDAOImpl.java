package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IInstrumentHostDAO;

/**
 * Implements IInstrumentHostDAO purely through AbstractHibernateDAOImpl, adding no members.
 */
public class InstrumentHostDAOImpl extends AbstractHibernateDAOImpl implements IInstrumentHostDAO 
{
}
