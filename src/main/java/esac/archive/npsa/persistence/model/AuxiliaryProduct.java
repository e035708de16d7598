/*
 * Maps one row of the auxiliary_product table to an object whose key is a composite id stored in
 * the version_id and logical_identifier columns. The object carries scalar columns and three
 * many-to-many links, to files, observational products and collections, each through its own join
 * table. The JPA annotations sit on the getters, so the provider reads and writes state through
 * these getter/setter pairs rather than through the fields directly. equals and hashCode depend on
 * the id alone, so an instance placed in a hashed set keeps being found only while its id stays
 * unchanged.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the auxiliary_product database table.
 *
 */

@Entity
@Table(name = "auxiliary_product")
public class AuxiliaryProduct implements Serializable {

	private static final long serialVersionUID = -1827622981100507452L;

	// Fields

	private AuxiliaryProductId					id;
	private String								productClass;
	/**
	 * Only the calendar date survives persistence, because the getter maps it as
	 * TemporalType.DATE.
	 */
	private Date								modificationDate;
	private String								fullMetadata;
	private String								title;
	private String								distributionPath;
	/**
	 * The three association sets start as empty HashSets, so objects built by the default or
	 * minimal constructor never hand out a null collection; the full constructor and the setters
	 * replace them with whatever set the caller passes.
	 */
	private Set<File>							files						= new HashSet<File>(0);
	private Set<ObservationalProduct>			observationalProducts		= new HashSet<ObservationalProduct>(0);
	private Set<Collection>						collections					= new HashSet<Collection>(0);

	// Constructors

	/** default constructor */
	public AuxiliaryProduct() {
	}

	/** minimal constructor */
	public AuxiliaryProduct(final AuxiliaryProductId id, final String productClass,
			final Date modificationDate, final String title) {
		// Fills exactly the columns mapped nullable = false: id, product_class, modification_date
		// and title. full_metadata and distribution_path stay null and the association sets stay
		// empty.
		this.id = id;
		this.productClass = productClass;
		this.modificationDate = modificationDate;
		this.title = title;
	}

	/** full constructor */
	public AuxiliaryProduct(final AuxiliaryProductId id, final String productClass,
			final Date modificationDate, final String fullMetadata,
			final String title, final String distributionPath,
			final Set<File> files,
			final Set<ObservationalProduct> observationalProducts,
			final Set<Collection> collections) {
		// Keeps the caller's set references as given, so a null argument leaves that association
		// null rather than empty, and later changes to the caller's set show through this entity.
		this.id = id;
		this.productClass = productClass;
		this.modificationDate = modificationDate;
		this.fullMetadata = fullMetadata;
		this.title = title;
		this.distributionPath = distributionPath;
		this.files = files;
		this.observationalProducts = observationalProducts;
		this.collections = collections;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
		// Each override's name must match a property of AuxiliaryProductId; it redirects that
		// embedded property onto this table's key column, and both key columns are non-null.
		@AttributeOverride(name = "versionId", column = @Column(name = "version_id", nullable = false)),
		@AttributeOverride(name = "logicalIdentifier", column = @Column(name = "logical_identifier", nullable = false)) })
	public AuxiliaryProductId getId() {
		return this.id;
	}

	public void setId(final AuxiliaryProductId id) {
		this.id = id;
	}

	@Column(name = "product_class", nullable = false)
	public String getProductClass() {
		return this.productClass;
	}

	public void setProductClass(final String productClass) {
		this.productClass = productClass;
	}

	/**
	 * A time of day set on modificationDate is dropped on save, so a reloaded value differs from
	 * an in-memory one that carried hours.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "modification_date", nullable = false, length = 13)
	public Date getModificationDate() {
		return this.modificationDate;
	}

	public void setModificationDate(final Date modificationDate) {
		this.modificationDate = modificationDate;
	}

	@Column(name = "full_metadata")
	public String getFullMetadata() {
		return this.fullMetadata;
	}

	public void setFullMetadata(final String fullMetadata) {
		this.fullMetadata = fullMetadata;
	}

	@Column(name = "title", nullable = false)
	public String getTitle() {
		return this.title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	@Column(name = "distribution_path")
	public String getDistributionPath() {
		return this.distributionPath;
	}

	public void setDistributionPath(final String distributionPath) {
		this.distributionPath = distributionPath;
	}

	/**
	 * Files are linked through auxiliary_product_file, where the two owner columns hold this
	 * product's key and file_path identifies the file. The set is lazy, so it is loaded when first
	 * accessed rather than with the product. updatable = false keeps updates through this mapping
	 * from rewriting existing join columns.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "auxiliary_product_file", joinColumns = {
			@JoinColumn(name = "auxiliary_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "auxiliary_product_version_id", nullable = false, updatable = false) },
	inverseJoinColumns = {
			@JoinColumn(name = "file_path", nullable = false, updatable = false) })
	public Set<File> getFiles() {
		return this.files;
	}

	public void setFiles(final Set<File> files) {
		this.files = files;
	}

	/**
	 * Joins this product's two key columns to the observational product's two key columns in
	 * observational_product_auxiliary_product, so every link row needs all four values.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "observational_product_auxiliary_product", joinColumns = {
			@JoinColumn(name = "auxiliary_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "auxiliary_product_version_id", nullable = false, updatable = false) },
	inverseJoinColumns = {
			@JoinColumn(name = "observational_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "observational_product_version_id", nullable = false, updatable = false) })
	public Set<ObservationalProduct> getObservationalProducts() {
		return this.observationalProducts;
	}

	public void setObservationalProducts(
			final Set<ObservationalProduct> observationalProducts) {
		this.observationalProducts = observationalProducts;
	}

	/**
	 * Links to collections through collection_auxiliary_product using the same four-column
	 * composite pairing; the set is fetched lazily.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "collection_auxiliary_product", joinColumns = {
			@JoinColumn(name = "auxiliary_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "auxiliary_product_version_id", nullable = false, updatable = false) },
	inverseJoinColumns = {
			@JoinColumn(name = "collection_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "collection_version_id", nullable = false, updatable = false) })
	public Set<Collection> getCollections() {
		return this.collections;
	}

	public void setCollections(final Set<Collection> collections) {
		this.collections = collections;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if ((other == null)) {
			return false;
		}
		if (!(other instanceof AuxiliaryProduct)) {
			return false;
		}
		final AuxiliaryProduct castOther = (AuxiliaryProduct) other;

		// The first test compares id references, so two products whose ids are both null count as
		// equal. Otherwise both ids must be non-null and equal by AuxiliaryProductId.equals.
		return (this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null
				&& this.getId().equals(castOther.getId()));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null id gives 37 * 17 = 629; an id whose hash is h gives 629 + h, wrapping on int
		// overflow. Products with equal ids therefore always share a hash, as equals requires.
		int result = 17;

		result = (37 * result) + (this.getId() == null ? 0 : this.getId().hashCode());
		return result;
	}
}
