/*
 * Stand-in for the archive's common persistence layer (esac.archive.absi.persistence), which no
 * registry serves. Only what this project calls.
 */
package esac.archive.absi.persistence;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads the DAO beans from a Spring XML file on the classpath.
 */
public abstract class AbstractDAOService implements IDAOService {

	protected ApplicationContext appContext;

	public AbstractDAOService(String springContextFile) {
		appContext = new ClassPathXmlApplicationContext(springContextFile);
	}
}
