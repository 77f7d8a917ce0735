/*
 * Starts the whole application on a random port and drives the spec and value endpoints over HTTP
 * with TestRestTemplate. It also calls the two services directly to check what was stored. The
 * Spring context and database are shared across tests, so each test also uses a distinct code to
 * keep lookups by code unambiguous.
 */
package com.ai.bss.characteristic.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecService;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecValueService;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Each test posts specs of its own catalog id, which is also the upCharSpecValueId of their values.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public class CharacteristicSpecAppTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private CharacteristicSpecService characteristicSpecService;

	@Autowired
	private CharacteristicSpecValueService characteristicSpecValueService;

	/**
	 * Builds a request with two values, r/Red at sequence 2 and g/Green at sequence 1, both with
	 * upCharSpecValueId equal to catalogId; unit is pasted in raw, so null gives JSON null and a
	 * string must carry its own quotes.
	 */
	private static String json(String code, long catalogId, String unit) {
		return "{\"charSpecCode\":\"" + code + "\",\"charSpecCatalogId\":" + catalogId + ",\"unit\":" + unit
				+ ",\"characteristicSpecValues\":[{\"value\":\"r\",\"displayValue\":\"Red\",\"sequence\":2,\"upCharSpecValueId\":"
				+ catalogId + "},{\"value\":\"g\",\"displayValue\":\"Green\",\"sequence\":1,\"upCharSpecValueId\":" + catalogId + "}]}";
	}

	private static HttpEntity<String> body(String json) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		return new HttpEntity<>(json, headers);
	}

	private CharacteristicSpec post(String code, long catalogId, String unit) {
		return rest.postForObject("/characteristicSpec/test/", body(json(code, catalogId, unit)), CharacteristicSpec.class);
	}

	private JsonNode find(String url) {
		return rest.getForObject(url, JsonNode.class);
	}

	@Test
	public void createFromBodyAnswersStoredSpecWithIds() {
		// Index 1 is Green, so its id shows that the cascade saved the values and not only the
		// spec.
		CharacteristicSpec spec = post("body", 1, null);
		assertNotNull(spec.getCharSpecId());
		assertNotNull(spec.getCharacteristicSpecValues().get(1).getCharSpecValueId());
		// A code of 300 zeros, on which the test expects the server to fail with 500.
		String codeTooLongForItsColumn = String.format("%0300d", 0);
		assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, rest.postForEntity("/characteristicSpec/test/",
				body(json(codeTooLongForItsColumn, 1, null)), String.class).getStatusCode());
	}

	@Test
	public void createFromFormParameterAnswersStoredSpec() {
		MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
		form.add("characteristicSpecJSON", json("form", 2, null));
		CharacteristicSpec spec = rest.postForObject("/characteristicSpec/", form, CharacteristicSpec.class);
		// No other test uses the code "form", so the single-result lookup finds exactly this spec.
		assertEquals(spec.getCharSpecId(), characteristicSpecService.findBusinessSpecByCharSpecCode("form").getCharSpecId());
		assertEquals(HttpStatus.BAD_REQUEST,
				rest.postForEntity("/characteristicSpec/", new LinkedMultiValueMap<>(), String.class).getStatusCode());
	}

	@Test
	public void createFromPathStoresSpecWithItsValues() {
		// The JSON travels as the path variable, which RestTemplate encodes when it expands the
		// template.
		assertEquals("Success", rest.postForObject("/characteristicSpec/{json}", null, String.class, json("path", 3, null)));
		assertEquals(2, characteristicSpecValueService.findBusinessSpecValueByCharSpecCode("path").size());
		assertEquals(HttpStatus.BAD_REQUEST,
				rest.postForEntity("/characteristicSpec/{json}", null, String.class, "{\"charSpecCode\"").getStatusCode());
	}

	@Test
	public void getResolvesUnitToItsValuesDisplayValue() {
		// Posted first only to obtain a real value id; index 0 is Red, the first value in posted
		// order.
		CharacteristicSpec unitless = post("unitless", 4, null);
		Long redId = unitless.getCharacteristicSpecValues().get(0).getCharSpecValueId();
		CharacteristicSpec spec = post("unit", 4, "\"" + redId + "\"");
		assertEquals("Red", find("/characteristicSpec/" + spec.getCharSpecId()).get("unitName").asText());
		// textValue gives null for a JSON null, where asText would give the text "null".
		assertNull(find("/characteristicSpec/" + unitless.getCharSpecId()).get("unitName").textValue());
		// No spec has id 0, so the body is expected to be empty.
		assertNull(rest.getForObject("/characteristicSpec/0", String.class));
	}

	@Test
	public void findByCatalogIdListsDisplayValues() {
		post("catalog", 5, null);
		JsonNode data = find("/characteristicSpec/findCharacteristicSpecByCharSpecCatalogId?charSpecCatalogId=5").get("data");
		assertEquals(1, data.size());
		// Display values are joined in posted order, not by sequence, each followed by a comma:
		// Red, then Green.
		assertEquals("Red,Green,", data.get(0).get("characteristicSpecValuesDisplay").asText());
	}

	@Test
	public void valuesBySpecIdComeOrderedBySequence() {
		CharacteristicSpec spec = post("bySpec", 6, null);
		JsonNode data = find("/characteristicSpecValue/findSpecValueByCharSpecId?charSpecId=" + spec.getCharSpecId()).get("data");
		// Green has sequence 1, so it comes first even though it was posted second.
		assertEquals("Green", data.get(0).get("displayValue").asText());
		assertEquals("Red", data.get(1).get("displayValue").asText());
	}

	@Test
	public void valuesByUpValueIdComeOrderedBySequence() {
		post("byUp", 7, null);
		// 7 is also the upCharSpecValueId of this spec's two values, and no other test uses 7, so
		// exactly two match.
		JsonNode data = find("/characteristicSpecValue/findBusinessSpecValueByUpCharSpecValueId?upCharSpecValueId=7").get("data");
		assertEquals(2, data.size());
		assertEquals("Green", data.get(0).get("displayValue").asText());
	}

	@Test
	public void findsWithoutParameterAnswerErrorCode1() {
		// Missing required parameters are expected to come back as code "1" in the body rather
		// than as an HTTP error.
		assertEquals("1", find("/characteristicSpec/findCharacteristicSpecByCharSpecCatalogId").get("code").asText());
		assertEquals("1", find("/characteristicSpecValue/findSpecValueByCharSpecId").get("code").asText());
		assertEquals("1", find("/characteristicSpecValue/findBusinessSpecValueByUpCharSpecValueId").get("code").asText());
	}

	@Test
	public void findsDisplayValueBySpecIdAndValueThenDeletesSpecWithItsValues() {
		Long id = post("service", 8, null).getCharSpecId();
		assertEquals("Red", characteristicSpecValueService.findBusinessSpecValueDisplayValue(id, "r"));
		characteristicSpecService.deleteCharacteristicSpec(id);
		// Deleting a second time checks that removing an absent spec does not throw.
		characteristicSpecService.deleteCharacteristicSpec(id);
		assertNull(characteristicSpecService.findCharacteristicSpecByCharSpecId(id));
		// The value is gone too, showing that the delete removed the spec's values along with it.
		assertNull(characteristicSpecValueService.findBusinessSpecValue(id, "r"));
	}

}
