package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the last_file_summary database table. Only the columns that the
 * lookups filter on are mapped; the table holds more.
 */

@Entity
@Table(name = "last_file_summary")
public class LastFileSummary implements Serializable {

	private static final long serialVersionUID = 2930716632197258874L;

	// Fields

	private Long	id;
	private String	filePath;
	private String	bundleLogicalIdentifier;
	private String	collectionLogicalIdentifier;
	private String	productLogicalIdentifier;
	private String	instrumentId;
	private String	targetId;

	// Constructors

	/** default constructor */
	public LastFileSummary() {
	}

	// Property accessors
	@Id
	@Column(name = "id", nullable = false)
	public Long getId() {
		return this.id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	@Column(name = "file_path")
	public String getFilePath() {
		return this.filePath;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	@Column(name = "bundle_logical_identifier")
	public String getBundleLogicalIdentifier() {
		return this.bundleLogicalIdentifier;
	}

	public void setBundleLogicalIdentifier(final String bundleLogicalIdentifier) {
		this.bundleLogicalIdentifier = bundleLogicalIdentifier;
	}

	@Column(name = "collection_logical_identifier")
	public String getCollectionLogicalIdentifier() {
		return this.collectionLogicalIdentifier;
	}

	public void setCollectionLogicalIdentifier(final String collectionLogicalIdentifier) {
		this.collectionLogicalIdentifier = collectionLogicalIdentifier;
	}

	@Column(name = "product_logical_identifier")
	public String getProductLogicalIdentifier() {
		return this.productLogicalIdentifier;
	}

	public void setProductLogicalIdentifier(final String productLogicalIdentifier) {
		this.productLogicalIdentifier = productLogicalIdentifier;
	}

	@Column(name = "instrument_id")
	public String getInstrumentId() {
		return this.instrumentId;
	}

	public void setInstrumentId(final String instrumentId) {
		this.instrumentId = instrumentId;
	}

	@Column(name = "target_id")
	public String getTargetId() {
		return this.targetId;
	}

	public void setTargetId(final String targetId) {
		this.targetId = targetId;
	}
}
