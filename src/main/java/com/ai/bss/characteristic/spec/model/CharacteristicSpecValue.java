/*
 * One selectable value of a characteristic spec, linked many-to-one to that spec. It holds a
 * stored code, the text shown for it, a sort position and an optional parent value id.
 */
package com.ai.bss.characteristic.spec.model;

import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 特征规格值
 */
@Entity
public class CharacteristicSpecValue {

	@Id
	@GeneratedValue
	private Long charSpecValueId;

	/**
	 * Left out of JSON output; when a parent spec is read from JSON, Jackson sets this to that
	 * spec, which fills the foreign key on save.
	 */
	@JsonBackReference
	@ManyToOne
	private CharacteristicSpec characteristicSpec;

	private String value;

	private String displayValue;

	/**
	 * A plain column rather than a mapped relation, matched directly by the value repository's
	 * query.
	 */
	private Long upCharSpecValueId;

	private Integer sequence;

	public Long getCharSpecValueId() {
		return charSpecValueId;
	}

	public void setCharSpecValueId(Long charSpecValueId) {
		this.charSpecValueId = charSpecValueId;
	}

	public CharacteristicSpec getCharacteristicSpec() {
		return characteristicSpec;
	}

	public void setCharacteristicSpec(CharacteristicSpec characteristicSpec) {
		this.characteristicSpec = characteristicSpec;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public Long getUpCharSpecValueId() {
		return upCharSpecValueId;
	}

	public void setUpCharSpecValueId(Long upCharSpecValueId) {
		this.upCharSpecValueId = upCharSpecValueId;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

}
