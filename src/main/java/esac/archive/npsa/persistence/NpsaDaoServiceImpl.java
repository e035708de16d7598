/*
 * Implements the DAO service by resolving every accessor to a named bean in the application
 * context held by AbstractDAOService, built by default from a Spring XML configuration.
 * Construction must finish before any getter is used, since each getter reads appContext on every
 * call and casts the bean to the interface it promises. A static helper, daoToString, renders any
 * serializable object as a text block of its getter values.
 */
package esac.archive.npsa.persistence;

import esac.archive.absi.persistence.AbstractDAOService;
import esac.archive.npsa.persistence.dao.IAuxiliaryProductDAO;
import esac.archive.npsa.persistence.dao.IBundleDAO;
import esac.archive.npsa.persistence.dao.ICollectionDAO;
import esac.archive.npsa.persistence.dao.IFeatureMarsDAO;
import esac.archive.npsa.persistence.dao.IFeatureMercuryDAO;
import esac.archive.npsa.persistence.dao.IFileDAO;
import esac.archive.npsa.persistence.dao.IFileSummaryDAO;
import esac.archive.npsa.persistence.dao.IInstrumentDAO;
import esac.archive.npsa.persistence.dao.IInstrumentHostDAO;
import esac.archive.npsa.persistence.dao.ILastFileSummaryDAO;
import esac.archive.npsa.persistence.dao.ILastProductSummaryDAO;
import esac.archive.npsa.persistence.dao.IMissionDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductGiottoDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductGroundBasedDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductMexDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductRosettaDAO;
import esac.archive.npsa.persistence.dao.IObservationalProductSmart1DAO;
import esac.archive.npsa.persistence.dao.IObservationalProductVexDAO;
import esac.archive.npsa.persistence.dao.IProductGeometryMarsDAO;
import esac.archive.npsa.persistence.dao.IProductGeometryVenusDAO;
import esac.archive.npsa.persistence.dao.IProductSummaryDAO;
import esac.archive.npsa.persistence.dao.IPublicationDAO;
import esac.archive.npsa.persistence.dao.ISubinstrumentDAO;
import esac.archive.npsa.persistence.dao.ITargetDAO;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NpsaDaoServiceImpl extends AbstractDAOService implements INpsaDaoService{

    /**
     * Relative resource path of the default configuration, handed to the superclass by the
     * no-argument constructor.
     */
    private static final String DAO_CONFIG_FILE = "esac/archive/npsa/persistence/spring-dao-config.xml";
    
    public NpsaDaoServiceImpl(){
        this(DAO_CONFIG_FILE);
    }
    
	/**
	 * Passes the configuration location to AbstractDAOService, which builds appContext; every bean
	 * name used by the getters below must be defined there.
	 */
	public NpsaDaoServiceImpl(String springContextFile) {
		super(springContextFile);
	}

    /**
     * Builds a text block listing each getter of the object's own class with its current value;
     * getDeclaredMethods skips inherited methods, and the line order follows the array reflection
     * returns, which Java does not specify.
     */
    public static String daoToString(Serializable dao) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException{
        Class c = dao.getClass();
        Method[] methods = (c.getDeclaredMethods());
        StringBuffer sBuff = new StringBuffer();
        sBuff.append("\n-----\n");
        sBuff.append("DAO Object: " + dao.getClass().getSimpleName() + "\n");
        for (Method method : methods) {
        	// && binds tighter than ||, so a method qualifies as getXxx returning anything but
        	// void, or isXxx returning primitive boolean; an isXxx returning Boolean is skipped,
        	// and the capital after the prefix excludes names like getaway or island.
        	if (method.getName().matches("^get[A-Z].*") && !method.getReturnType().equals(void.class) ||
        			method.getName().matches("^is[A-Z].*") && method.getReturnType().equals(boolean.class) ){
        		sBuff.append(method.getName());
        		sBuff.append(": ");
                // Invokes with no arguments, so a matching method that takes parameters throws
                // IllegalArgumentException and a non-public one throws IllegalAccessException,
                // both reaching the caller; a null result prints as null. Example: getName
                // returning X and isActive returning true give the lines "getName: X" and
                // "isActive: true".
                sBuff.append(method.invoke(dao, (Object[])null));
                sBuff.append("\n");
        	}
        }
        sBuff.append("-----\n");
        return sBuff.toString();
    }

	/**AuxiliaryProduct DAO getter*/
	public IAuxiliaryProductDAO getAuxiliaryProductDAO() {
		// Each getter looks its bean up by name on every call and casts it; whether the same
		// instance returns depends on the bean's scope in the configuration, and a bean of another
		// type makes the cast throw ClassCastException.
		return (IAuxiliaryProductDAO) appContext.getBean("auxiliaryProductDAO");
	}

	public IBundleDAO getBundleDAO() {
		return (IBundleDAO) appContext.getBean("bundleDAO");
	}

	public ICollectionDAO getCollectionDAO() {
		return (ICollectionDAO) appContext.getBean("collectionDAO");
	}

    public IFeatureMarsDAO getFeatureMarsDAO() {
        return (IFeatureMarsDAO) appContext.getBean("featureMarsDAO");
    }

    public IFeatureMercuryDAO getFeatureMercuryDAO() {
        return (IFeatureMercuryDAO) appContext.getBean("featureMercuryDAO");
    }

	public IFileDAO getFileDAO() {
		return (IFileDAO) appContext.getBean("fileDAO");
	}

	public IFileSummaryDAO getFileSummaryDAO() {
		return (IFileSummaryDAO) appContext.getBean("fileSummaryDAO");
	}

	public ILastFileSummaryDAO getLastFileSummaryDAO() {
		return (ILastFileSummaryDAO) appContext.getBean("lastFileSummaryDAO");
	}

	public ILastProductSummaryDAO getLastProductSummaryDAO() {
		return (ILastProductSummaryDAO) appContext.getBean("lastProductSummaryDAO");
	}

	public IInstrumentDAO getInstrumentDAO() {
		return (IInstrumentDAO) appContext.getBean("instrumentDAO");
	}

	public IInstrumentHostDAO getInstrumentHostDAO() {
		return (IInstrumentHostDAO) appContext.getBean("instrumentHostDAO");
	}

	public IMissionDAO getMissionDAO() {
		return (IMissionDAO) appContext.getBean("missionDAO");
	}

	/**
	 * The seven observational product getters are final, so unlike the other getters a subclass
	 * cannot override them.
	 */
	public final IObservationalProductDAO getObservationalProductDAO() {
		return (IObservationalProductDAO) appContext.getBean("observationalProductDAO");
	}

	public final IObservationalProductGiottoDAO getObservationalProductGiottoDAO() {
		return (IObservationalProductGiottoDAO) appContext.getBean("observationalProductGiottoDAO");
	}

    public final IObservationalProductGroundBasedDAO getObservationalProductGroundBasedDAO(){
        return (IObservationalProductGroundBasedDAO) appContext.getBean("observationalProductGroundBasedDAO");
    }

	public final IObservationalProductMexDAO getObservationalProductMexDAO() {
		return (IObservationalProductMexDAO) appContext.getBean("observationalProductMexDAO");
	}

	public final IObservationalProductRosettaDAO getObservationalProductRosettaDAO() {
		return (IObservationalProductRosettaDAO) appContext.getBean("observationalProductRosettaDAO");
	}

	public final IObservationalProductSmart1DAO getObservationalProductSmart1DAO() {
		return (IObservationalProductSmart1DAO) appContext.getBean("observationalProductSmart1DAO");
	}

	public final IObservationalProductVexDAO getObservationalProductVexDAO() {
		return (IObservationalProductVexDAO) appContext.getBean("observationalProductVexDAO");
	}

	public IProductGeometryMarsDAO getProductGeometryMarsDAO() {
		return (IProductGeometryMarsDAO) appContext.getBean("productGeometryMarsDAO");
	}
	
    public IProductGeometryVenusDAO getProductGeometryVenusDAO() {
        return (IProductGeometryVenusDAO) appContext.getBean("productGeometryVenusDAO");
    }
	
	public IProductSummaryDAO getProductSummaryDAO() {
		return (IProductSummaryDAO) appContext.getBean("productSummaryDAO");
	}

	public IPublicationDAO getPublicationDAO() {
		return (IPublicationDAO) appContext.getBean("publicationDAO");
	}

	public ISubinstrumentDAO getSubinstrumentDAO() {
		return (ISubinstrumentDAO) appContext.getBean("subinstrumentDAO");
	}

	public ITargetDAO getTargetDAO() {
		return (ITargetDAO) appContext.getBean("targetDAO");
	}
}
