/*
 * Holds the key and filter columns mapped once for every last-summary entity. JPA annotations sit
 * on the getters, so Hibernate reads and writes through these accessors rather than the fields.
 * The property names are the ones LastFileSummaryDAOImpl names in its criteria and HQL, and the
 * column names match its native SQL column list.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The id and the filter columns that last_product_summary and last_file_summary share. Each entity
 * names its own table.
 */

@MappedSuperclass
public abstract class AbstractLastSummary implements Serializable {

	private static final long serialVersionUID = 4410826577206921645L;

	// Fields

	private Long	id;
	private String	bundleLogicalIdentifier;
	private String	collectionLogicalIdentifier;
	private String	productLogicalIdentifier;
	private String	instrumentId;
	private String	targetId;

	// Property accessors
	@Id
	@Column(name = "id", nullable = false)
	public Long getId() {
		return this.id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * LastFileSummaryDAOImpl deletes and copies by this column, so renaming the property breaks
	 * its HQL and renaming the column breaks its native SQL.
	 */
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

	/**
	 * Instrument and target narrow queryLastFileSummariesByLastFileSummary only when set, so null
	 * here means no filter on that column.
	 */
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
