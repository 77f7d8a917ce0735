/*
 * Persists a characteristic spec together with its list of values and writes that whole tree as
 * JSON. The spec side serializes its values, while each value leaves out its link back to the
 * spec. This lets JSON be written without looping, and lets it be read back with every value tied
 * to its parent. Two extra fields are held only in memory, for display.
 */
package com.ai.bss.characteristic.spec.model;

import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Transient;

/**
 * 特征规格
 */
@Entity
public class CharacteristicSpec {

	/**
	 * Shared by all instances, since a configured ObjectMapper can be reused across threads.
	 */
	private static final ObjectMapper mapper = new ObjectMapper();

	@Id
	@GeneratedValue
	private Long charSpecId;

	private String charSpecCode;

	private Long charSpecCatalogId;

	/**
	 * id of the CharacteristicSpecValue that names the unit
	 */
	private String unit;

	/**
	 * Not a column, so it is empty when loaded; the GET test expects it to hold the display value
	 * of the value whose id is in unit.
	 */
	@Transient
	private String unitName;

	@Transient
	private String characteristicSpecValuesDisplay;

	/**
	 * The value side owns the join column, and CascadeType.ALL makes saving or removing a spec
	 * save or remove its values too; Jackson sets each value's spec link when it reads this list.
	 */
	@JsonManagedReference
	@OneToMany(mappedBy = "characteristicSpec", cascade = CascadeType.ALL)
	private List<CharacteristicSpecValue> characteristicSpecValues;

	public String toJSONString() throws JsonProcessingException {
		return mapper.writeValueAsString(this);
	}

	public Long getCharSpecId() {
		return charSpecId;
	}

	public void setCharSpecId(Long charSpecId) {
		this.charSpecId = charSpecId;
	}

	public String getCharSpecCode() {
		return charSpecCode;
	}

	public void setCharSpecCode(String charSpecCode) {
		this.charSpecCode = charSpecCode;
	}

	public Long getCharSpecCatalogId() {
		return charSpecCatalogId;
	}

	public void setCharSpecCatalogId(Long charSpecCatalogId) {
		this.charSpecCatalogId = charSpecCatalogId;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getCharacteristicSpecValuesDisplay() {
		return characteristicSpecValuesDisplay;
	}

	public void setCharacteristicSpecValuesDisplay(String characteristicSpecValuesDisplay) {
		this.characteristicSpecValuesDisplay = characteristicSpecValuesDisplay;
	}

	public List<CharacteristicSpecValue> getCharacteristicSpecValues() {
		return characteristicSpecValues;
	}

	public void setCharacteristicSpecValues(List<CharacteristicSpecValue> characteristicSpecValues) {
		this.characteristicSpecValues = characteristicSpecValues;
	}

}
