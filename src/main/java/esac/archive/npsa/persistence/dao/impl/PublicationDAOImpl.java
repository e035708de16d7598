package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IPublicationDAO;

/**
 * Declares no members, so IPublicationDAO is served wholly by AbstractHibernateDAOImpl.
 */
public class PublicationDAOImpl extends AbstractHibernateDAOImpl implements IPublicationDAO 
{
}
