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
 * The persistent class for the observational_product database table.
 *
 */

@Entity
@Table(name = "observational_product")
public class ObservationalProduct implements Serializable {

	private static final long serialVersionUID = 5104420879136431613L;

	// Fields

	private ObservationalProductId		id;
	private Date						proprietaryEndDate;
	/**
	 * The sets start empty, so the getters return an empty set, not null, unless a setter passes
	 * null.
	 */
	private Set<File>					files					= new HashSet<File>(0);
	private Set<AuxiliaryProduct>		auxiliaryProducts		= new HashSet<AuxiliaryProduct>(0);
	private Set<Collection>				collections				= new HashSet<Collection>(0);

	// Constructors

	/** default constructor */
	public ObservationalProduct() {
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
		@AttributeOverride(name = "versionId", column = @Column(name = "version_id", nullable = false)),
		@AttributeOverride(name = "logicalIdentifier", column = @Column(name = "logical_identifier", nullable = false)) })
	public ObservationalProductId getId() {
		return this.id;
	}

	public void setId(final ObservationalProductId id) {
		this.id = id;
	}

	/**
	 * Until this date the product is not public, and only then may it be deleted.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "proprietary_end_date", nullable = false, length = 13)
	public Date getProprietaryEndDate() {
		return this.proprietaryEndDate;
	}

	public void setProprietaryEndDate(final Date proprietaryEndDate) {
		this.proprietaryEndDate = proprietaryEndDate;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "observational_product_file", joinColumns = {
			@JoinColumn(name = "observational_product_logical_identifier", nullable = false, updatable = false),
			@JoinColumn(name = "observational_product_version_id", nullable = false, updatable = false) },
	inverseJoinColumns = @JoinColumn(name = "file_path", nullable = false, updatable = false))
	public Set<File> getFiles() {
		return this.files;
	}

	public void setFiles(final Set<File> files) {
		this.files = files;
	}

	/**
	 * The join table observational_product_auxiliary_product is written from the AuxiliaryProduct
	 * side.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "observationalProducts")
	public Set<AuxiliaryProduct> getAuxiliaryProducts() {
		return this.auxiliaryProducts;
	}

	public void setAuxiliaryProducts(final Set<AuxiliaryProduct> auxiliaryProducts) {
		this.auxiliaryProducts = auxiliaryProducts;
	}

	/**
	 * The join table collection_observational_product is written from the Collection side.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "observationalProducts")
	public Set<Collection> getCollections() {
		return this.collections;
	}

	public void setCollections(final Set<Collection> collections) {
		this.collections = collections;
	}
}
