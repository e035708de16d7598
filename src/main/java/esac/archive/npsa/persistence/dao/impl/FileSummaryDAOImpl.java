package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IFileSummaryDAO;

/**
 * Implements IFileSummaryDAO with only what AbstractHibernateDAOImpl provides, declaring no
 * members.
 */
public class FileSummaryDAOImpl extends AbstractHibernateDAOImpl implements IFileSummaryDAO 
{
}
