/*
 * Stand-in for the archive's common persistence layer (esac.archive.absi.persistence), which no
 * registry serves. Only what this project calls.
 */
package esac.archive.absi.persistence.dao.impl;

import esac.archive.absi.persistence.dao.IHibernateDAO;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base of the Hibernate DAOs. Every call through the DAO interface runs in a Spring-managed
 * transaction, and the session is the one bound to it.
 */
@Transactional
public abstract class AbstractHibernateDAOImpl implements IHibernateDAO {

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	@SuppressWarnings("unchecked")
	protected <T> List<T> executeCriteriaQuery(DetachedCriteria criteria) {
		return criteria.getExecutableCriteria(getCurrentSession()).list();
	}

	protected void delete(Object entity) {
		getCurrentSession().delete(entity);
	}
}
