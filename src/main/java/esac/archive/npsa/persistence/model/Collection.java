/*
 * Maps one row of the collection table to an object keyed by a composite id (version_id,
 * logical_identifier), with scalar columns and lazy many-to-many links to files, observational
 * products and bundles. Annotations are on the getters, so persistence goes through the accessor
 * pairs. Equality and hashing depend only on the id, in the same way as AuxiliaryProduct.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;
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

/**
 * Collection entity.
 */

@Entity
@Table(name = "collection")
public class Collection implements Serializable {

	private static final long serialVersionUID = -8039776505658636427L;

	// Fields

	private CollectionId				id;
	private String						title;
	/**
	 * Mapped as a non-null column; the minimal constructor requires it alongside id and title.
	 */
	private String						informationModelVersion;
	private String						fullMetadata;
	private String						distributionPath;
	/**
	 * Defaults to empty sets so instances from the default and minimal constructors can have links
	 * added without a null check.
	 */
	private Set<File>					files					= new HashSet<File>(0);
	private Set<ObservationalProduct>	observationalProducts	= new HashSet<ObservationalProduct>(0);
	private Set<Bundle>					bundles					= new HashSet<Bundle>(0);

	// Constructors

	/** default constructor */
	public Collection() {
	}

	/** minimal constructor */
	public Collection(final CollectionId id, final String title,
			final String informationModelVersion) {
		// Sets only the three columns declared nullable = false (the id pair, title,
		// information_model_version); the other scalars remain null.
		this.id = id;
		this.title = title;
		this.informationModelVersion = informationModelVersion;
	}

	/** full constructor */
	public Collection(final CollectionId id, final String title,
			final String informationModelVersion, final String fullMetadata,
			final String distributionPath, final Set<File> files,
			final Set<ObservationalProduct> observationalProducts,
			final Set<Bundle> bundles) {
		// Stores the given set references directly, so passing null leaves that association null
		// instead of an empty set.
		this.id = id;
		this.title = title;
		this.informationModelVersion = informationModelVersion;
		this.fullMetadata = fullMetadata;
		this.distributionPath = distributionPath;
		this.files = files;
		this.observationalProducts = observationalProducts;
		this.bundles = bundles;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
		// Redirects the CollectionId properties versionId and logicalIdentifier onto this table's
		// key columns; the names have to match the embeddable's property names.
		@AttributeOverride(name = "versionId", column = @Column(name = "version_id", nullable = false)),
		@AttributeOverride(name = "logicalIdentifier", column = @Column(name = "logical_identifier", nullable = false)) })
	public CollectionId getId() {
		return this.id;
	}

	public void setId(final CollectionId id) {
		this.id = id;
	}

	@Column(name = "title", nullable = false)
	public String getTitle() {
		return this.title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	@Column(name = "information_model_version", nullable = false)
	public String getInformationModelVersion() {
		return this.informationModelVersion;
	}

	public void setInformationModelVersion(final String informationModelVersion) {
		this.informationModelVersion = informationModelVersion;
	}

	@Column(name = "full_metadata")
	public String getFullMetadata() {
		return this.fullMetadata;
	}

	public void setFullMetadata(final String fullMetadata) {
		this.fullMetadata = fullMetadata;
	}

	@Column(name = "distribution_path")
	public String getDistributionPath() {
		return this.distributionPath;
	}

	public void setDistributionPath(final String distributionPath) {
		this.distributionPath = distributionPath;
	}

	/**
	 * collection_file links the collection's two key columns to a single file_path column, the
	 * same file key used by the auxiliary_product_file link.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "collection_file", joinColumns = {
			@JoinColumn(name = "collection_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "collection_version_id", nullable = false, updatable = false) },
	inverseJoinColumns = @JoinColumn(name = "file_path", nullable = false, updatable = false))
	public Set<File> getFiles() {
		return this.files;
	}

	public void setFiles(final Set<File> files) {
		this.files = files;
	}

	/**
	 * A collection-to-observational-product link row in collection_observational_product carries
	 * both key columns of each side; join columns are not updatable through this mapping.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "collection_observational_product", joinColumns = {
			@JoinColumn(name = "collection_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "collection_version_id", nullable = false, updatable = false) },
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
	 * In bundle_collection this side supplies the collection key columns and the inverse side the
	 * bundle key columns; the set loads on first access.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "bundle_collection", joinColumns = {
			@JoinColumn(name = "collection_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "collection_version_id", nullable = false, updatable = false) },
	inverseJoinColumns = {
			@JoinColumn(name = "bundle_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "bundle_version_id", nullable = false, updatable = false) })
	public Set<Bundle> getBundles() {
		return this.bundles;
	}

	public void setBundles(final Set<Bundle> bundles) {
		this.bundles = bundles;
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
		if (!(other instanceof Collection)) {
			return false;
		}
		final Collection castOther = (Collection) other;

		// Ids that are the same reference, including both null, make two collections equal;
		// otherwise equality falls to CollectionId.equals with both ids non-null.
		return (this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null
				&& this.getId().equals(castOther.getId()));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = 17;

		// With a null id the result is 629 (17 * 37); otherwise 629 plus the id's hash, so equal
		// ids give equal hashes.
		result = (37 * result) + (this.getId() == null ? 0 : this.getId().hashCode());
		return result;
	}
}
