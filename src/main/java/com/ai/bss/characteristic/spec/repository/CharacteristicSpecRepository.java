/*
 * Spring Data derives both queries from the method names: one spec by code, null if none and an
 * exception if several match, and every spec of one catalog.
 */
package com.ai.bss.characteristic.spec.repository;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CharacteristicSpecRepository extends JpaRepository<CharacteristicSpec, Long> {

	CharacteristicSpec findByCharSpecCode(String charSpecCode);

	List<CharacteristicSpec> findCharacteristicSpecByCharSpecCatalogId(Long charSpecCatalogId);

}
