/*
 * Spring Data derives these queries from the method names; the underscore steps from a value to
 * its spec's id or code, and OrderBySequence sorts ascending. The single-result lookup returns
 * null when nothing matches.
 */
package com.ai.bss.characteristic.spec.repository;

import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CharacteristicSpecValueRepository extends JpaRepository<CharacteristicSpecValue, Long> {

	List<CharacteristicSpecValue> findByCharacteristicSpec_CharSpecIdOrderBySequence(Long charSpecId);

	List<CharacteristicSpecValue> findByUpCharSpecValueIdOrderBySequence(Long upCharSpecValueId);

	List<CharacteristicSpecValue> findByCharacteristicSpec_CharSpecCode(String charSpecCode);

	CharacteristicSpecValue findByCharacteristicSpec_CharSpecIdAndValue(Long charSpecId, String value);

}
