/*
 * Turns a raw integer error code into an AdError that carries a reported code and a message
 * string. The single static method keeps no state, and each call builds a fresh AdError. An
 * if-chain and a stack of nested switches act as one lookup table. Each listed code leads to
 * exactly one branch, so the order of the checks does not change the result. Many codes keep their
 * own value. Others are folded onto a shared reported code, and anything unlisted becomes 6000.
 */
package com.qq.e.comm.util;

import com.sdk.text.decode.StringDecoder;
import strings.codec.bytes.decode.impl.ByteStringDecoder;
import strings.codec.format.decode.StringBuilderUtil;

/**
 * Holds only the static conversion, so callers use it without creating an instance.
 */
public class AdErrorConvertor {

	/**
	 * Every path assigns a newly constructed AdError before the return, so the result is never
	 * null. The reported code can differ from the input, for example 3004 becomes 3001, so callers
	 * that need the raw value must keep it themselves.
	 */
	public static AdError formatErrorCode(int mErrorCode) {
		AdError adError;
		// None of the six codes tested in this if-chain appears in any switch below, so moving
		// them into a switch would not change behaviour.
		if (mErrorCode == 4014) {
			adError = new AdError(4014,
					ByteStringDecoder.decode(new byte[] {}, 183));
		} else if (mErrorCode == 4015) {
			adError = new AdError(4015,
					ByteStringDecoder.decode(new byte[] {}, 204));
		} else if (mErrorCode == 5018) {
			adError = new AdError(5018,
					StringDecoder.decode(new byte[] {}, 50));
		} else if (mErrorCode == 5019) {
			adError = new AdError(5019,
					StringDecoder.decode(new byte[] {}, 229));
		} else if (mErrorCode == 5021) {
			adError = new AdError(5021,
					StringDecoder.decode(new byte[] {}, 102));
		} else if (mErrorCode == 5022) {
			adError = new AdError(5022,
					StringDecoder.decode(new byte[] {}, 189));
		} else {
			// Each default label hands off to the next nested switch. A code that misses every
			// case label finally reaches the innermost default.
			switch (mErrorCode) {
				case 2001:
					adError = new AdError(2001,
							ByteStringDecoder.decode(new byte[] {}, 116));
					break;
				case 2002:
					adError = new AdError(2002,
							StringDecoder.decode(new byte[] {}, 77));
					break;
				case 2003:
					adError = new AdError(2003,
							ByteStringDecoder.decode(new byte[] {}, 80));
					break;
				default:
					// Starting from 3002, execution first falls through the 2001–2003 switch above
					// and then lands here.
					switch (mErrorCode) {
						case 3002:
							adError = new AdError(3002,
									ByteStringDecoder.decode(new byte[] {}, 192));
							break;
						case 3003:
							adError = new AdError(3003,
									ByteStringDecoder.decode(new byte[] {}, 156));
							break;
						default:
							switch (mErrorCode) {
								// Codes 3001, 3004 and 3005 share a single branch, so all three
								// are reported as 3001 with the same message arguments.
								case 3001:
								case 3004:
								case 3005:
									adError = new AdError(3001,
											ByteStringDecoder.decode(new byte[] {}, 188));
									break;
								default:
									// Code 4010 has no case here or in the if-chain. It therefore
									// falls to the innermost default and is reported as 6000.
									switch (mErrorCode) {
										case 4001:
											adError = new AdError(4001,
													StringDecoder.decode(new byte[] {}, 188));
											break;
										case 4002:
											adError = new AdError(4002,
													ByteStringDecoder.decode(new byte[] {}, 53));
											break;
										case 4003:
											adError = new AdError(4003,
													ByteStringDecoder.decode(new byte[] {}, 130));
											break;
										case 4004:
											adError = new AdError(4004,
													ByteStringDecoder.decode(new byte[] {}, 210));
											break;
										case 4005:
											adError = new AdError(4005,
													StringDecoder.decode(new byte[] {}, 245));
											break;
										case 4006:
											adError = new AdError(4006,
													ByteStringDecoder.decode(new byte[] {}, 98));
											break;
										case 4007:
											adError = new AdError(4007,
													ByteStringDecoder.decode(new byte[] {}, 9));
											break;
										case 4008:
											adError = new AdError(4008,
													StringDecoder.decode(new byte[] {}, 157));
											break;
										case 4009:
											adError = new AdError(4009,
													StringDecoder.decode(new byte[] {}, 6));
											break;
										default:
											// Innermost switch, which holds the largest set of
											// codes, including six-digit inputs that are often
											// folded onto four-digit reported codes.
											switch (mErrorCode) {
												case 4011:
													adError = new AdError(4011,
															StringDecoder.decode(new byte[] {}, 113));
													break;
												case 4017:
													adError = new AdError(4017,
															StringDecoder.decode(new byte[] {}, 119));
													break;
												case 5001:
													adError = new AdError(5001,
															StringDecoder.decode(new byte[] {}, 194));
													break;
												case 5002:
													adError = new AdError(5002,
															ByteStringDecoder.decode(new byte[] {}, 25));
													break;
												case 5003:
													adError = new AdError(5003,
															ByteStringDecoder.decode(new byte[] {}, 32));
													break;
												case 5004:
													adError = new AdError(5004,
															StringDecoder.decode(new byte[] {}, 161));
													break;
												case 5005:
													adError = new AdError(5005,
															ByteStringDecoder.decode(new byte[] {}, 220));
													break;
												case 5006:
													adError = new AdError(5006,
															StringDecoder.decode(new byte[] {}, 206));
													break;
												case 5007:
													adError = new AdError(5007,
															ByteStringDecoder.decode(new byte[] {}, 48));
													break;
												case 5008:
													// Codes 5005 and 5008 pass identical decoder
													// arguments, but each keeps its own reported code.
													adError = new AdError(5008,
															ByteStringDecoder.decode(new byte[] {}, 220));
													break;
												case 5009:
													adError = new AdError(5009,
															StringDecoder.decode(new byte[] {}, 165));
													break;
												case 5010:
												// Input 107034 shares the 5010 branch, so it is
												// reported as 5010.
												case 107034:
													adError = new AdError(5010,
															ByteStringDecoder.decode(new byte[] {}, 216));
													break;
												case 5011:
													adError = new AdError(5011,
															ByteStringDecoder.decode(new byte[] {}, 69));
													break;
												case 5012:
													adError = new AdError(5012,
															StringDecoder.decode(new byte[] {}, 178));
													break;
												case 5013:
													adError = new AdError(5013,
															StringDecoder.decode(new byte[] {}, 92));
													break;
												case 5014:
													adError = new AdError(5014,
															StringDecoder.decode(new byte[] {}, 244));
													break;
												case 5024:
													adError = new AdError(5024,
															StringDecoder.decode(new byte[] {}, 191));
													break;
												case 100133:
													adError = new AdError(100133,
															ByteStringDecoder.decode(new byte[] {}, 25));
													break;
												case 100135:
													adError = new AdError(100135, StringDecoder.decode(new byte[] {}, 245));
													break;
												case 100136:
													adError = new AdError(100136, StringDecoder.decode(new byte[] {}, 182));
													break;
												case 100159:
													// Input 100159 is reported as 4016, a code that no
													// branch of this method accepts as input.
													adError = new AdError(4016,
															StringDecoder.decode(new byte[] {}, 216));
													break;
												case 102006:
													adError = new AdError(102006,
															StringDecoder.decode(new byte[] {}, 69));
													break;
												case 107009:
													adError = new AdError(107009,
															ByteStringDecoder.decode(new byte[] {}, 115));
													break;
												case 107011:
													adError = new AdError(107011,
															StringDecoder.decode(new byte[] {}, 161));
													break;
												case 107030:
													adError = new AdError(107030,
															ByteStringDecoder.decode(new byte[] {}, 74));
													break;
												case 107035:
													// Input 107035 is reported as 4013, a code with no
													// input case of its own.
													adError = new AdError(4013,
															StringDecoder.decode(new byte[] {}, 12));
													break;
												case 107040:
													adError = new AdError(107040,
															ByteStringDecoder.decode(new byte[] {}, 170));
													break;
												case 107049:
													adError = new AdError(107049,
															StringDecoder.decode(new byte[] {}, 225));
													break;
												case 107050:
													adError = new AdError(107050,
															ByteStringDecoder.decode(new byte[] {}, 66));
													break;
												case 107065:
													adError = new AdError(107065,
															StringDecoder.decode(new byte[] {}, 107));
													break;
												case 109502:
													adError = new AdError(109502,
															StringDecoder.decode(new byte[] {}, 88));
													break;
												case 109506:
													// Inputs 109506 and 109507 are reported as 5005 and
													// 5009, but they use different decoder keys from the
													// direct 5005 and 5009 cases.
													adError = new AdError(5005,
															ByteStringDecoder.decode(new byte[] {}, 60));
													break;
												case 109507:
													adError = new AdError(5009,
															ByteStringDecoder.decode(new byte[] {}, 66));
													break;
												case 109512:
													adError = new AdError(109512,
															ByteStringDecoder.decode(new byte[] {}, 39));
													break;
												case 132005:
													adError = new AdError(132005,
															StringDecoder.decode(new byte[] {}, 143));
													break;
												case 132007:
													adError = new AdError(132007,
															StringDecoder.decode(new byte[] {}, 15));
													break;
												case 132008:
													adError = new AdError(132008,
															ByteStringDecoder.decode(new byte[] {}, 243));
													break;
												case 200101:
													// Inputs in the 2001xx range are all reported as
													// 2001, and each uses its own decoder call. In the
													// same way, inputs 200201 and 200202 below are
													// reported as 2002.
													adError = new AdError(2001,
															StringDecoder.decode(new byte[] {}, 35));
													break;
												case 200102:
													adError = new AdError(2001,
															ByteStringDecoder.decode(new byte[] {}, 247));
													break;
												case 200103:
													adError = new AdError(2001,
															StringDecoder.decode(new byte[] {}, 50));
													break;
												case 200201:
													adError = new AdError(2002,
															ByteStringDecoder.decode(new byte[] {}, 144));
													break;
												case 200202:
													adError = new AdError(2002,
															StringDecoder.decode(new byte[] {}, 46));
													break;
												case 400101:
												case 400102:
												case 400103:
												case 400104:
													// Codes 400101 to 400104 share one message template.
													// The raw input is passed to decodeWithCode together
													// with a new StringBuilder, so the reported code is
													// 4001 while the original value still reaches the
													// message builder. For example, 400103 leads to
													// AdError(4001, decodeWithCode(..., 135, new
													// StringBuilder(), 400103)).
													adError = new AdError(4001,
															StringBuilderUtil.decodeWithCode(new byte[] {}, 135, new StringBuilder(), mErrorCode));
													break;
												default:
													// Fallback for any code not matched above, including
													// negative values and zero. For example, input 999
													// yields AdError(6000, decodeWithCode(..., 7, new
													// StringBuilder(), 999)), so the unknown code is
													// passed to the message builder.
													adError = new AdError(6000,
															StringBuilderUtil.decodeWithCode(new byte[] {}, 7, new StringBuilder(), mErrorCode));
													break;
											}
									}
							}
					}
			}
		}
		// By this point adError has been assigned in whichever branch matched, so it is returned
		// as built.
		return adError;
	}

}
