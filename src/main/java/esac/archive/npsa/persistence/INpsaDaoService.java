/*
 * Declares one accessor per data-access object of the archive's persistence layer, so callers get
 * every DAO through a single service instead of building them. It extends IDAOService, and
 * NpsaDaoServiceImpl fulfils each accessor by looking up a named bean in a configuration-driven
 * context. The accessors take no arguments and do not depend on each other, so they can be called
 * in any order.
 */
package esac.archive.npsa.persistence;

import esac.archive.absi.persistence.IDAOService;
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

/**
 * Adding a DAO means adding an accessor here and a matching lookup, with its bean name, in the
 * implementation.
 */
public interface INpsaDaoService extends IDAOService{
	
	public IAuxiliaryProductDAO getAuxiliaryProductDAO();
	public IBundleDAO getBundleDAO();
	public ICollectionDAO getCollectionDAO();
    public IFeatureMarsDAO getFeatureMarsDAO();
    public IFeatureMercuryDAO getFeatureMercuryDAO();
	public IFileDAO getFileDAO();
	public IFileSummaryDAO getFileSummaryDAO();
	public ILastFileSummaryDAO getLastFileSummaryDAO();
	public ILastProductSummaryDAO getLastProductSummaryDAO();
	public IInstrumentDAO getInstrumentDAO();
	public IInstrumentHostDAO getInstrumentHostDAO();
	public IMissionDAO getMissionDAO();
	
	/**
	 * Seven observational product accessors: the general one and six typed variants, each
	 * returning its own DAO interface.
	 */
	public IObservationalProductDAO getObservationalProductDAO();
	public IObservationalProductGiottoDAO getObservationalProductGiottoDAO();
    public IObservationalProductGroundBasedDAO getObservationalProductGroundBasedDAO();
	public IObservationalProductMexDAO getObservationalProductMexDAO();
	public IObservationalProductRosettaDAO getObservationalProductRosettaDAO();
	public IObservationalProductSmart1DAO getObservationalProductSmart1DAO();
	public IObservationalProductVexDAO getObservationalProductVexDAO();
	
	
	/**
	 * Geometry accessors exist here only for Mars and Venus, and feature accessors only for Mars
	 * and Mercury.
	 */
	public IProductGeometryMarsDAO getProductGeometryMarsDAO();
    public IProductGeometryVenusDAO getProductGeometryVenusDAO();
    public IProductSummaryDAO getProductSummaryDAO();
	public IPublicationDAO getPublicationDAO();
	public ISubinstrumentDAO getSubinstrumentDAO();
	public ITargetDAO getTargetDAO();
}
