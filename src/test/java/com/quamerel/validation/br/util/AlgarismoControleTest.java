/*
 * Tests getDigitoVerificador's weight cycling and its choice among DVMod11Alias entries; the int
 * fields only carry annotations that aliases reads reflectively, in the order named.
 */
package com.quamerel.validation.br.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.quamerel.validation.br.constraints.DVMod11Alias;

public class AlgarismoControleTest {
	
	@DVMod11Alias(regexp = "", alias = 'B')
	int branco;
	@DVMod11Alias(regexp = "9", alias = 'P')
	int parcial;
	@DVMod11Alias(regexp = "9\\d", alias = 'N')
	int nove;
	@DVMod11Alias(regexp = "\\d*", alias = 'D')
	int digitos;
	
	/**
	 * An unknown field name throws NoSuchFieldException.
	 */
	private static DVMod11Alias[] aliases(String... campos) throws Exception {
		DVMod11Alias[] aliases = new DVMod11Alias[campos.length];
		for (int i = 0; i < campos.length; i++) {
			aliases[i] = AlgarismoControleTest.class.getDeclaredField(campos[i]).getAnnotation(DVMod11Alias.class);
		}
		return aliases;
	}
	
	@Test
	public void pesosRecomecamAposMaxSequence() {
		assertEquals('8', AlgarismoControle.getDigitoVerificador("112223330001", 9, null));
	}
	
	@Test
	public void dezOuOnzeUsamOPrimeiroAliasQueCasa() throws Exception {
		DVMod11Alias[] todos = aliases("branco", "parcial", "nove", "digitos");
		// Both inputs fully match "9\\d" and "\\d*"; 'N' shows the earlier matching alias wins.
		assertEquals('N', AlgarismoControle.getDigitoVerificador("93", 9, todos));
		assertEquals('N', AlgarismoControle.getDigitoVerificador("99", 9, todos));
		assertEquals('D', AlgarismoControle.getDigitoVerificador("", 9, todos));
		// '0' here means regexp "9" must match the whole input, not a prefix; without a match the
		// fallback is '0'.
		assertEquals('0', AlgarismoControle.getDigitoVerificador("93", 9, aliases("parcial")));
		assertEquals('0', AlgarismoControle.getDigitoVerificador("93", 9, null));
	}
	
}
