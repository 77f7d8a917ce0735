/*
 * Exposes HTTP endpoints under /characteristicSpec for reading characteristic specs, listing them
 * by catalog id and saving new ones. Each handler delegates to CharacteristicSpecService. The save
 * handlers take the spec in one of three ways: as a JSON string in the path, as a JSON string in a
 * request parameter, or as a request body bound by Spring. Each then calls saveCharacteristicSpec.
 * Failures surface as runtime exceptions, while the catalog lookup answers with a ResponseResult
 * envelope instead.
 */
package com.ai.bss.characteristic.spec.controller;

import com.ai.abc.core.annotations.EnableIntercepting;
import com.ai.abc.util.serializer.BusinessObjectsSerializer;
import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecService;
import com.ai.bss.infrastructure.protocol.ResponseResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/characteristicSpec")
public class CharacteristicSpecController {

	@Autowired
	private CharacteristicSpecService characteristicSpecService;

	@EnableIntercepting
	@RequestMapping(value = "/{charSpecId}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
	@ResponseBody
	public CharacteristicSpec get(@PathVariable Long charSpecId) {
		try {
			// The service fills unitName from the spec value whose id is stored in unit. Any
			// exception here is wrapped in an unchecked IllegalStateException.
			return characteristicSpecService.acquireCharacteristicSpec(charSpecId);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @Description 根据特征目录id查找特征列表
	 */
	@RequestMapping(value = "/findCharacteristicSpecByCharSpecCatalogId", method = RequestMethod.GET)
	public ResponseResult findCharacteristicSpecByCharSpecCatalogId(Long charSpecCatalogId) {
		// charSpecCatalogId binds from a query parameter of the same name. When it is absent the
		// value is null, and an error result with code 1 is returned without querying.
		if (charSpecCatalogId != null) {
			return ResponseResult.sucess(characteristicSpecService
					.findCharacteristicSpecByCharSpecCatalogId(charSpecCatalogId));
		} else {
			return ResponseResult.error("1", "入参为空");
		}
	}


	@RequestMapping(value = "/{characteristicSpecJSON}", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String create(@PathVariable String characteristicSpecJSON) {
		try {
			// An IllegalArgumentException from deserialization is reported as an unreadable
			// message. Other failures, including any thrown by the save, are wrapped in
			// IllegalStateException.
			CharacteristicSpec characteristicSpec = (CharacteristicSpec) BusinessObjectsSerializer
					.deserialize(characteristicSpecJSON, CharacteristicSpec.class);
			characteristicSpecService.saveCharacteristicSpec(characteristicSpec);
			return "Success";
		} catch (IllegalArgumentException e) {
			throw new HttpMessageNotReadableException(e.getMessage(), e);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@RequestMapping(value = "/", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String createFromParameter(@RequestParam(value = "characteristicSpecJSON", defaultValue = "") String characteristicSpecJSON) {
		try {
			// A missing parameter reaches the deserializer as an empty string because of the
			// default value.
			CharacteristicSpec characteristicSpec = (CharacteristicSpec) BusinessObjectsSerializer
					.deserialize(characteristicSpecJSON, CharacteristicSpec.class);
			characteristicSpecService.saveCharacteristicSpec(characteristicSpec);
			// Returns the saved object serialized back to JSON, rather than a fixed status string.
			return characteristicSpec.toJSONString();
		} catch (IllegalArgumentException e) {
			throw new HttpMessageNotReadableException(e.getMessage(), e);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@RequestMapping(value = "/test/", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
	@ResponseBody
	public String createFromBody(@RequestBody CharacteristicSpec characteristicSpec) {
		try {
			characteristicSpecService.saveCharacteristicSpec(characteristicSpec);
			return characteristicSpec.toJSONString();
		} catch (IllegalArgumentException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

}
