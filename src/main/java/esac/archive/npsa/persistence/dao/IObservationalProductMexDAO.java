/*
 * Declares no methods beyond IHibernateDAO; its implementation adds none either.
 */
package esac.archive.npsa.persistence.dao;

import esac.archive.absi.persistence.dao.IHibernateDAO;

public interface IObservationalProductMexDAO extends IHibernateDAO {
}
