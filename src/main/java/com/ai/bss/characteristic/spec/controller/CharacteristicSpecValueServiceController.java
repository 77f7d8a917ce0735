/*
 * Serves two read-only GET lookups of characteristic spec values: one by owning spec id and one by
 * parent value id. Each returns the service's list wrapped in a ResponseResult.
 */
package com.ai.bss.characteristic.spec.controller;

import com.ai.bss.characteristic.spec.service.CharacteristicSpecValueService;
import com.ai.bss.infrastructure.protocol.ResponseResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 特征规格值 Controller
 */
@RestController
@RequestMapping("/characteristicSpecValue")
public class CharacteristicSpecValueServiceController {

	@Autowired
	CharacteristicSpecValueService characteristicSpecValueService;

	@RequestMapping(value = "/findSpecValueByCharSpecId", method = RequestMethod.GET)
	public ResponseResult findBusinessSpecValueByCharSpecId(Long charSpecId) {
		// A missing query parameter binds as null and yields an error result with code 1 instead
		// of a lookup. Otherwise the list comes back ordered by the values' sequence.
		if (charSpecId != null) {
			return ResponseResult.sucess(characteristicSpecValueService
					.findBusinessSpecValueByCharSpecId(charSpecId));
		} else {
			return ResponseResult.error("1", "入参为空");
		}
	}
	@RequestMapping(value = "/findBusinessSpecValueByUpCharSpecValueId", method = RequestMethod.GET)
	public ResponseResult findBusinessSpecValueByUpCharSpecValueId(Long upCharSpecValueId) {
		// Same null guard as above; the child values also come back ordered by sequence.
		if (upCharSpecValueId != null) {
			return ResponseResult.sucess(characteristicSpecValueService
					.findBusinessSpecValueByUpCharSpecValueId(upCharSpecValueId));
		} else {
			return ResponseResult.error("1", "入参为空");
		}
	}

}
