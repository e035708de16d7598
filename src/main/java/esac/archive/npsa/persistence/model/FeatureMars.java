/*
 * Maps one row of the feature_mars table to a plain bean with an int primary key and only scalar
 * columns: names, approval fields, a geometry string, centre and bounding coordinates, and quad
 * labels. It declares no associations and does not override equals or hashCode, so two instances
 * are equal only when they are the same object, even if they share an id. The @Id sits on the
 * getter, so the provider uses property access through the getter/setter pairs.
 */
package esac.archive.npsa.persistence.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the feature_mars database table.
 *
 */

@Entity
@Table(name = "feature_mars")
public class FeatureMars implements Serializable {

	private static final long serialVersionUID = -8998418264455425277L;

	// Fields
	private int							id;
	/**
	 * The geometry column is handled as a plain String; nothing here parses or checks its content.
	 */
	private String						geom;
	private String						name;
	private String						cleanName;
	/**
	 * Persisted as a date only, so any time of day on approvaldt is lost after a round trip.
	 */
	private Date						approvaldt;
	private String						origin;
	/**
	 * Numeric columns use BigDecimal and may be null, since none of them is mapped nullable =
	 * false.
	 */
	private BigDecimal					diameter;
	private BigDecimal					centerLon;
	private BigDecimal					centerLat;
	private String						type;
	private String						code;
	private String						approval;
	private BigDecimal					minLon;
	private BigDecimal					maxLon;
	private BigDecimal					minLat;
	private BigDecimal					maxLat;
	private String						ethnicity;
	private String						continent;
	private String						quadName;
	private String						quadCode;
	private String						link;

	// Constructors

	/** default constructor */
	public FeatureMars() {
	}

	/** minimal constructor */
	public FeatureMars(final int id) {
		// Sets only the key; every other field stays null.
		this.id = id;
	}

	/** full constructor */
	public FeatureMars(final int id, final String geom, final String name,
			final String cleanName, final Date approvaldt, final String origin,
			final BigDecimal diameter, final BigDecimal centerLon,
			final BigDecimal centerLat, final String type, final String code,
			final String approval, final BigDecimal minLon,
			final BigDecimal maxLon, final BigDecimal minLat,
			final BigDecimal maxLat, final String ethnicity,
			final String continent, final String quadName, final String quadCode,
			final String link) {
		// The parameter order follows the field order, and minLon, maxLon, minLat and maxLat are
		// adjacent BigDecimals, so swapping two of them at a call site compiles without warning
		// and stores the values in the wrong columns.
		this.id = id;
		this.geom = geom;
		this.name = name;
		this.cleanName = cleanName;
		this.approvaldt = approvaldt;
		this.origin = origin;
		this.diameter = diameter;
		this.centerLon = centerLon;
		this.centerLat = centerLat;
		this.type = type;
		this.code = code;
		this.approval = approval;
		this.minLon = minLon;
		this.maxLon = maxLon;
		this.minLat = minLat;
		this.maxLat = maxLat;
		this.ethnicity = ethnicity;
		this.continent = continent;
		this.quadName = quadName;
		this.quadCode = quadCode;
		this.link = link;
	}

	// Property accessors
	@Id
	@Column(name = "id", nullable = false)
	public int getId() {
		return this.id;
	}

	public void setId(final int id) {
		this.id = id;
	}

	@Column(name = "geom")
	public String getGeom() {
		return this.geom;
	}

	public void setGeom(final String geom) {
		this.geom = geom;
	}

	@Column(name = "name")
	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	@Column(name = "clean_name")
	public String getCleanName() {
		return this.cleanName;
	}

	public void setCleanName(final String cleanName) {
		this.cleanName = cleanName;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "approvaldt", length = 13)
	public Date getApprovaldt() {
		return this.approvaldt;
	}

	public void setApprovaldt(final Date approvaldt) {
		this.approvaldt = approvaldt;
	}

	@Column(name = "origin")
	public String getOrigin() {
		return this.origin;
	}

	public void setOrigin(final String origin) {
		this.origin = origin;
	}

	/**
	 * All seven BigDecimal columns share this same precision and scale declaration, so a change to
	 * one mapping normally means checking the other six.
	 */
	@Column(name = "diameter", precision = 131089, scale = 0)
	public BigDecimal getDiameter() {
		return this.diameter;
	}

	public void setDiameter(final BigDecimal diameter) {
		this.diameter = diameter;
	}

	@Column(name = "center_lon", precision = 131089, scale = 0)
	public BigDecimal getCenterLon() {
		return this.centerLon;
	}

	public void setCenterLon(final BigDecimal centerLon) {
		this.centerLon = centerLon;
	}

	@Column(name = "center_lat", precision = 131089, scale = 0)
	public BigDecimal getCenterLat() {
		return this.centerLat;
	}

	public void setCenterLat(final BigDecimal centerLat) {
		this.centerLat = centerLat;
	}

	@Column(name = "type")
	public String getType() {
		return this.type;
	}

	public void setType(final String type) {
		this.type = type;
	}

	@Column(name = "code")
	public String getCode() {
		return this.code;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	@Column(name = "approval")
	public String getApproval() {
		return this.approval;
	}

	public void setApproval(final String approval) {
		this.approval = approval;
	}

	@Column(name = "min_lon", precision = 131089, scale = 0)
	public BigDecimal getMinLon() {
		return this.minLon;
	}

	public void setMinLon(final BigDecimal minLon) {
		this.minLon = minLon;
	}

	@Column(name = "max_lon", precision = 131089, scale = 0)
	public BigDecimal getMaxLon() {
		return this.maxLon;
	}

	public void setMaxLon(final BigDecimal maxLon) {
		this.maxLon = maxLon;
	}

	@Column(name = "min_lat", precision = 131089, scale = 0)
	public BigDecimal getMinLat() {
		return this.minLat;
	}

	public void setMinLat(final BigDecimal minLat) {
		this.minLat = minLat;
	}

	@Column(name = "max_lat", precision = 131089, scale = 0)
	public BigDecimal getMaxLat() {
		return this.maxLat;
	}

	public void setMaxLat(final BigDecimal maxLat) {
		this.maxLat = maxLat;
	}

	@Column(name = "ethnicity")
	public String getEthnicity() {
		return this.ethnicity;
	}

	public void setEthnicity(final String ethnicity) {
		this.ethnicity = ethnicity;
	}

	@Column(name = "continent")
	public String getContinent() {
		return this.continent;
	}

	public void setContinent(final String continent) {
		this.continent = continent;
	}

	@Column(name = "quad_name")
	public String getQuadName() {
		return this.quadName;
	}

	public void setQuadName(final String quadName) {
		this.quadName = quadName;
	}

	@Column(name = "quad_code")
	public String getQuadCode() {
		return this.quadCode;
	}

	public void setQuadCode(final String quadCode) {
		this.quadCode = quadCode;
	}

	/**
	 * The only string column with a declared length (80); the other strings use the provider's
	 * default length.
	 */
	@Column(name = "link", length = 80)
	public String getLink() {
		return this.link;
	}

	public void setLink(final String link) {
		this.link = link;
	}
}
