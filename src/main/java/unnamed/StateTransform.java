/*
 * Applies one fixed, branch-free Boolean circuit to the numbered word fields of a CipherState that
 * the object captures when it is built and then changes on every call. The transform method
 * ignores both byte arrays: its input is whatever the state words hold, and its effect is the set
 * of words it rewrites. Each step combines two words with AND, OR, XOR or AND-NOT and stores the
 * result back into a field. Fields therefore serve both as scratch registers and as values carried
 * further down the sequence, so the statements give their result only in the written order.
 * Nothing here synchronizes access to the state, so two calls running at once on the same state
 * would interleave their writes.
 */
package unnamed;

/**
 * Both the class and its constructor are package-private, so only code in package unnamed can
 * create one. The field is final, so each instance stays bound to a single CipherState for its
 * whole life.
 */
final class StateTransform implements BlockTransform
{
	/** The state to which to apply the transform. */
	private final CipherState state;

	/**
	 * Construct a new StateTransform for the given state.
	 *
	 * @param	state	the state to which to apply the transform.
	 */
	StateTransform(CipherState state)
	{
		// The reference is stored as given, with no copy and no null check. A null state is
		// noticed only when transform first reads a field, which throws NullPointerException.
		// Instances that share one state see the words left behind by each other's calls.
		this.state = state;
	}

	/**
	 * Mixes the state words in place using only bitwise operations.
	 * The byte arrays are not read or written.
	 */
	@Override
	public final void transform(byte[] in, byte[] out)
	{
		// In Java the unary ~ binds tighter than &, so a &~ b means a & (~b): the bits set in a
		// and clear in b. For example, 1100 &~ 1010 gives 0100. Every bit position of every word
		// is computed independently, so the whole method acts like many copies of one single-bit
		// circuit run side by side. This opening group reads only the incoming word29, word45,
		// word53, word103 and word149, and prepares terms that are combined with word37 after
		// word37 is updated.
		state.word118 = (state.word29 &~ state.word45);
		// word149 keeps its incoming value and has word29 &~ word45 XORed into it. Nothing writes
		// it again until it is read while word103 is rebuilt further down.
		state.word149 = (state.word118 ^ state.word149);
		// word118 is reused as scratch: the AND-NOT result consumed just above is replaced by
		// word103 ^ (word53 | word45). That value is held until word37 has changed, and is then
		// masked with it.
		state.word118 = (state.word53 | state.word45);
		state.word118 = (state.word103 ^ state.word118);
		// word88 = word45 ^ word29 is shared by two derived terms. word141 XORs in word53, and
		// word77 keeps only the bits outside word53.
		state.word88 = (state.word45 ^ state.word29);
		state.word141 = (state.word88 ^ state.word53);
		state.word77 = (state.word88 &~ state.word53);
		state.word139 = (state.word45 & state.word29);
		// word139 = word29 & word45, and the next two steps reduce to word139 & word53. Where
		// word53 is 1, the AND-NOT gives 0 and 1 ^ 0 = 1. Where word53 is 0, it gives 1 and 1 ^ 1
		// = 0. So word140 ends with the bits set in all three of word29, word45 and word53.
		state.word140 = (state.word139 &~ state.word53);
		state.word140 = (state.word139 ^ state.word140);
		// word159 and word112 start from the same OR of word53 and word139. Only word159 is then
		// mixed with word103; word112 keeps the plain OR until it is combined with the new word37.
		state.word159 = (state.word53 | state.word139);
		state.word159 = (state.word103 ^ state.word159);
		state.word112 = (state.word53 | state.word139);
		// Since word139 is word29 & word45, removing it from word29 leaves word29 &~ word45. That
		// is the same value first placed in word118, which has since been overwritten. word67 then
		// builds word103 ^ (word53 | word104).
		state.word104 = (state.word29 &~ state.word139);
		state.word67 = (state.word53 | state.word104);
		state.word67 = (state.word103 ^ state.word67);
		// word164 and word129 both start from word139 &~ word53, the bits common to word29 and
		// word45 that lie outside word53. word164 then XORs it with word45, and word129 with
		// word29.
		state.word164 = (state.word139 &~ state.word53);
		state.word164 = (state.word45 ^ state.word164);
		state.word129 = (state.word139 &~ state.word53);
		state.word129 = (state.word29 ^ state.word129);
		// This group reads the incoming word34, which is rewritten much further down, so these
		// steps must stay ahead of that update. word82 loses the bits of word34 and has word99
		// XORed in.
		state.word82 = (state.word82 &~ state.word34);
		state.word82 = (state.word99 ^ state.word82);
		// word72 becomes word82 ^ (word50 &~ (word100 ^ (word34 | word72))), and the result is
		// XORed into word7. Later steps read the changed word7 as a mask, until word7 is changed a
		// second time near the end.
		state.word72 = (state.word34 | state.word72);
		state.word72 = (state.word100 ^ state.word72);
		state.word72 = (state.word50 &~ state.word72);
		state.word72 = (state.word82 ^ state.word72);
		state.word7 = (state.word72 ^ state.word7);
		// A chain of XORs passes one change forward: t = word2 ^ (word26 & word34) goes into
		// word133, the new word133 into word73, then into word85 and word25. Each field in the
		// chain ends as its old value XOR everything XORed in before it. Only the final word25 is
		// read next; the other three are overwritten before any later read.
		state.word72 = (state.word26 & state.word34);
		state.word72 = (state.word2 ^ state.word72);
		state.word133 = (state.word72 ^ state.word133);
		state.word73 = (state.word133 ^ state.word73);
		state.word85 = (state.word73 ^ state.word85);
		state.word25 = (state.word85 ^ state.word25);
		// word85 and word73 take word17 &~ word25 and word25 | word17. word133 then reduces to
		// word25 &~ word17: where word17 is 1, the XOR with the OR cancels to 0, and where word17
		// is 0 it leaves word25. word73 and word85 keep these values until word1 and word17 are
		// combined further down.
		state.word85 = (state.word17 &~ state.word25);
		state.word73 = (state.word25 | state.word17);
		state.word133 = (state.word25 | state.word17);
		state.word133 = (state.word17 ^ state.word133);
		// word133 is limited to the bits of word33 and cleared of word9. It is held until it is
		// XORed with a word73 term and ORed with word63 after word1 changes.
		state.word133 = (state.word33 &~ state.word133);
		state.word133 = (state.word133 &~ state.word9);
		// word106 only gains word25's bits here. It is XORed with a word155 term and then feeds
		// the value that reaches word0.
		state.word106 = (state.word25 | state.word106);
		// word117 and word132 pass a change into word57, so word57 becomes another carried value
		// that many later steps mask with word41 and word3. word57 is rewritten once more near the
		// end.
		state.word117 = (state.word117 &~ state.word34);
		state.word117 = (state.word155 ^ state.word117);
		state.word132 = (state.word117 ^ state.word132);
		state.word57 = (state.word132 ^ state.word57);
		// word132 = word57 & word41 is the shared term for this group. word147 ends as word57 ^
		// ((word132 ^ word147) | word3).
		state.word132 = (state.word57 & state.word41);
		state.word147 = (state.word132 ^ state.word147);
		state.word147 = (state.word147 | state.word3);
		state.word147 = (state.word57 ^ state.word147);
		state.word117 = (state.word33 & state.word132);
		state.word117 = (state.word132 ^ state.word117);
		state.word102 = (state.word117 ^ state.word102);
		state.word102 = (state.word25 | state.word102);
		// Because word132 is word57 & word41, word41 &~ word132 equals word41 &~ word57. For
		// word57 = 1100 and word41 = 1010, word117 = 0010. word155 and word72 then both take
		// word33 &~ word117, before each is developed separately.
		state.word117 = (state.word41 &~ state.word132);
		state.word155 = (state.word33 &~ state.word117);
		state.word72 = (state.word33 &~ state.word117);
		state.word72 = (state.word3 &~ state.word72);
		state.word82 = (state.word117 ^ state.word33);
		// word100 is word41 &~ word57 restricted to word33, the same bits as word33 & word117.
		// word99 takes what remains of word3 outside it.
		state.word100 = (state.word41 &~ state.word57);
		state.word100 = (state.word33 & state.word100);
		state.word99 = (state.word3 &~ state.word100);
		// word119 first has word57 XORed in, giving word74 = word49 | (word119 ^ (word25 | word119
		// | word3)). Only then is word119 replaced by word33 & word57, and word56 keeps the part
		// outside word3. This order matters because the two word119 values are different.
		state.word119 = (state.word57 ^ state.word119);
		state.word74 = (state.word119 | state.word3);
		state.word74 = (state.word25 | state.word74);
		state.word74 = (state.word119 ^ state.word74);
		state.word74 = (state.word49 | state.word74);
		state.word119 = (state.word33 & state.word57);
		state.word56 = (state.word119 &~ state.word3);
		// word124 XORs word57 &~ word41 into word154. It then keeps word25 | (word3 & word154),
		// which is combined later with a word155 term.
		state.word124 = (state.word57 &~ state.word41);
		state.word154 = (state.word124 ^ state.word154);
		state.word124 = (state.word3 & state.word154);
		state.word124 = (state.word25 | state.word124);
		// word138 = word57 | word41 is XORed into word66 and then into word99. The intermediate
		// word66 is consumed at once by word72 and word102 before being redefined.
		state.word138 = (state.word57 | state.word41);
		state.word66 = (state.word138 ^ state.word66);
		state.word72 = (state.word66 ^ state.word72);
		state.word102 = (state.word72 ^ state.word102);
		state.word99 = (state.word138 ^ state.word99);
		state.word99 = (state.word99 &~ state.word25);
		state.word72 = (state.word3 &~ state.word57);
		// word66 now means word57 ^ word41, the bits where exactly one of the two is set. Every
		// later read of word66 in this group uses this value, not the one XORed into word72 just
		// above.
		state.word66 = (state.word57 ^ state.word41);
		// word81 nests seven steps that alternate masks (AND with word33, AND-NOT into word3,
		// AND-NOT of word25, OR with word49) with XORs of word117, word119, word56 and word102.
		// The result is XORed into word105, which later serves as a mask for several word34-based
		// terms.
		state.word81 = (state.word33 & state.word66);
		state.word81 = (state.word117 ^ state.word81);
		state.word81 = (state.word3 &~ state.word81);
		state.word81 = (state.word119 ^ state.word81);
		state.word81 = (state.word81 &~ state.word25);
		state.word81 = (state.word56 ^ state.word81);
		state.word81 = (state.word49 | state.word81);
		state.word81 = (state.word102 ^ state.word81);
		state.word105 = (state.word81 ^ state.word105);
		// word143 ends as the incoming word143 ^ word66 ^ word3, read once more when word124 is
		// rebuilt.
		state.word143 = (state.word66 ^ state.word143);
		state.word143 = (state.word143 ^ state.word3);
		// word155 is (word66 ^ word155) cleared of word3 and XORed with word82. Folding it into
		// word106 completes the term that will reach word0.
		state.word155 = (state.word66 ^ state.word155);
		state.word155 = (state.word155 &~ state.word3);
		state.word155 = (state.word82 ^ state.word155);
		state.word106 = (state.word155 ^ state.word106);
		// word155 is reused for word82 ^ (word3 & word66), which is XORed into word99 before
		// word155 is redefined again.
		state.word155 = (state.word3 & state.word66);
		state.word155 = (state.word82 ^ state.word155);
		state.word99 = (state.word155 ^ state.word99);
		// word155 becomes word154 ^ ((word132 ^ (word33 & word66)) | word3). Combined with
		// word124, cleared of word49 and XORed with word106, it is then XORed into word0. word0 is
		// read later against word62, word32 and several word24 terms.
		state.word155 = (state.word33 & state.word66);
		state.word155 = (state.word132 ^ state.word155);
		state.word155 = (state.word155 | state.word3);
		state.word155 = (state.word154 ^ state.word155);
		state.word124 = (state.word155 ^ state.word124);
		state.word124 = (state.word124 &~ state.word49);
		state.word124 = (state.word106 ^ state.word124);
		state.word0 = (state.word124 ^ state.word0);
		// word124 is rebuilt from scratch as word143 ^ ((word100 ^ ((word138 ^ (word33 &~ word66))
		// | word3)) &~ word25). It is XORed with word74 and then into word14.
		state.word124 = (state.word33 &~ state.word66);
		state.word124 = (state.word138 ^ state.word124);
		state.word124 = (state.word124 | state.word3);
		state.word124 = (state.word100 ^ state.word124);
		state.word124 = (state.word124 &~ state.word25);
		state.word124 = (state.word143 ^ state.word124);
		state.word74 = (state.word124 ^ state.word74);
		state.word14 = (state.word74 ^ state.word14);
		// word144 has word66 XORed in and is merged into word72. After ORing word25, XORing
		// word147, ORing word49 and XORing word99, the result is XORed into word36.
		state.word144 = (state.word66 ^ state.word144);
		state.word72 = (state.word144 ^ state.word72);
		state.word72 = (state.word25 | state.word72);
		state.word72 = (state.word147 ^ state.word72);
		state.word72 = (state.word72 | state.word49);
		state.word72 = (state.word99 ^ state.word72);
		state.word36 = (state.word72 ^ state.word36);
		// word72 is reused for word6 | word36, which reads the word36 updated just above. The
		// value is held until it is XORed with a word59 term after word44 changes.
		state.word72 = (state.word6 | state.word36);
		// word59 is widened by word130 and XORed with word18, and the result is XORed into word48.
		// The new word48 is the mask that word70, word150, word131, word93, word107, word111 and
		// word115 are taken against.
		state.word59 = (state.word130 | state.word59);
		state.word59 = (state.word18 ^ state.word59);
		state.word48 = (state.word59 ^ state.word48);
		state.word70 = (state.word70 & state.word48);
		state.word70 = (state.word123 ^ state.word70);
		state.word150 = (state.word48 &~ state.word150);
		state.word150 = (state.word122 ^ state.word150);
		state.word150 = (state.word150 &~ state.word86);
		state.word131 = (state.word48 &~ state.word131);
		state.word131 = (state.word153 ^ state.word131);
		// word93 ends as word70 ^ (word86 | (word114 ^ (word48 &~ word93))), and that is XORed
		// into word37. word86 here is still the incoming value; it is rewritten only after word1
		// changes.
		state.word93 = (state.word48 &~ state.word93);
		state.word93 = (state.word114 ^ state.word93);
		state.word93 = (state.word86 | state.word93);
		state.word93 = (state.word70 ^ state.word93);
		// word37 changes here, after the opening group has read only word29, word45 and word53.
		// From here on every read sees the new word37, until it changes once more when word95 is
		// XORed in.
		state.word37 = (state.word93 ^ state.word37);
		state.word93 = (state.word37 | state.word103);
		state.word93 = (state.word157 ^ state.word93);
		state.word93 = (state.word7 &~ state.word93);
		// word141 had word88 ^ word53 from the opening group. Now it XORs in the new word37, and
		// it appears later in word140 and in the word114 chain near the end.
		state.word141 = (state.word141 ^ state.word37);
		state.word157 = (state.word37 &~ state.word146);
		state.word157 = (state.word140 ^ state.word157);
		state.word70 = (state.word157 & state.word7);
		state.word70 = (state.word157 ^ state.word70);
		state.word70 = (state.word61 &~ state.word70);
		state.word112 = (state.word37 | state.word112);
		state.word112 = (state.word77 ^ state.word112);
		state.word112 = (state.word7 & state.word112);
		state.word159 = (state.word159 &~ state.word37);
		state.word159 = (state.word89 ^ state.word159);
		state.word159 = (state.word7 &~ state.word159);
		// word118 still holds word103 ^ (word53 | word45) from the top. Keeping only the bits of
		// word37 outside it and XORing in word146 gives the term that word159 absorbs next.
		state.word118 = (state.word37 &~ state.word118);
		state.word118 = (state.word146 ^ state.word118);
		state.word159 = (state.word118 ^ state.word159);
		// word158, word140 and word93 gather word37-masked terms, each restricted by word7 or
		// word61. Their sum is XORed into word2. word2 was read with its incoming value only in
		// the early XOR chain, so that chain must stay above this point.
		state.word158 = (state.word158 &~ state.word37);
		state.word158 = (state.word53 ^ state.word158);
		state.word93 = (state.word158 ^ state.word93);
		state.word93 = (state.word61 & state.word93);
		state.word140 = (state.word140 &~ state.word37);
		state.word140 = (state.word139 ^ state.word140);
		state.word140 = (state.word7 &~ state.word140);
		state.word140 = (state.word141 ^ state.word140);
		state.word93 = (state.word140 ^ state.word93);
		state.word2 = (state.word93 ^ state.word2);
		// word93, word140, word158 and word118 all start from word135 | word2, and word141 takes
		// word135 &~ word2. word118 then reduces to word2 &~ word135: where word135 is 1 the OR is
		// 1 and 1 ^ 1 = 0; elsewhere the OR is word2.
		state.word93 = (state.word135 | state.word2);
		state.word140 = (state.word135 | state.word2);
		state.word141 = (state.word135 &~ state.word2);
		state.word158 = (state.word135 | state.word2);
		state.word118 = (state.word2 | state.word135);
		state.word118 = (state.word135 ^ state.word118);
		// word103 is first overwritten here, after the opening group has read its incoming value
		// three times. Its new value uses word149, which has held its first update since the
		// start.
		state.word103 = (state.word37 | state.word103);
		state.word103 = (state.word149 ^ state.word103);
		state.word67 = (state.word37 | state.word67);
		state.word67 = (state.word146 ^ state.word67);
		state.word112 = (state.word67 ^ state.word112);
		state.word67 = (state.word21 &~ state.word37);
		state.word146 = (state.word146 &~ state.word37);
		state.word146 = (state.word164 ^ state.word146);
		// word164 = word37 | word5 seeds two identical terms, word149 and word89, both word21 &
		// (word37 | word5). Clearing word5 from word164 then leaves word37 &~ word5, which is
		// XORed into word149 before word29 masks it.
		state.word164 = (state.word37 | state.word5);
		state.word149 = (state.word21 & state.word164);
		state.word89 = (state.word21 & state.word164);
		state.word164 = (state.word164 &~ state.word5);
		state.word149 = (state.word164 ^ state.word149);
		state.word149 = (state.word29 &~ state.word149);
		state.word164 = (state.word21 &~ state.word37);
		state.word157 = (state.word21 & state.word37);
		state.word114 = (state.word5 &~ state.word37);
		state.word89 = (state.word114 ^ state.word89);
		state.word101 = (state.word89 ^ state.word101);
		state.word101 = (state.word84 & state.word101);
		state.word114 = (state.word21 & state.word114);
		state.word114 = (state.word5 ^ state.word114);
		// word89 = word37 & word5 is the overlap used for word157, word153, word120 and word122.
		// It is reduced to word5 &~ word37 further down.
		state.word89 = (state.word37 & state.word5);
		state.word157 = (state.word89 ^ state.word157);
		state.word157 = (state.word29 &~ state.word157);
		state.word157 = (state.word114 ^ state.word157);
		state.word153 = (state.word21 & state.word89);
		state.word153 = (state.word29 &~ state.word153);
		state.word153 = (state.word120 ^ state.word153);
		state.word101 = (state.word153 ^ state.word101);
		// The same value is split by word121: word153 takes the OR and word101 only the overlap.
		// Both are XORed with word122 later, before reaching word62 and word52.
		state.word153 = (state.word101 | state.word121);
		state.word101 = (state.word121 & state.word101);
		state.word120 = (state.word21 &~ state.word89);
		state.word120 = (state.word29 &~ state.word120);
		state.word122 = (state.word21 &~ state.word89);
		state.word122 = (state.word37 ^ state.word122);
		state.word96 = (state.word122 ^ state.word96);
		state.word96 = (state.word84 &~ state.word96);
		state.word164 = (state.word89 ^ state.word164);
		state.word122 = (state.word29 & state.word164);
		state.word122 = (state.word114 ^ state.word122);
		state.word122 = (state.word84 &~ state.word122);
		state.word164 = (state.word29 & state.word164);
		// Removing word37 & word5 from word5 leaves word5 &~ word37. For word5 = 1100 and word37 =
		// 1010 that is 0100, and the following step takes word21 &~ 0100 before XORing with
		// word37.
		state.word89 = (state.word5 &~ state.word89);
		state.word67 = (state.word89 ^ state.word67);
		state.word164 = (state.word67 ^ state.word164);
		state.word164 = (state.word84 &~ state.word164);
		state.word164 = (state.word157 ^ state.word164);
		state.word89 = (state.word21 &~ state.word89);
		state.word89 = (state.word37 ^ state.word89);
		state.word149 = (state.word89 ^ state.word149);
		state.word96 = (state.word149 ^ state.word96);
		// word149 becomes word164 ^ (word96 | word121) ^ word48, the carried word48 being XORed in
		// last. word158 then keeps the bits of it outside word135 | word2.
		state.word149 = (state.word96 | state.word121);
		state.word149 = (state.word164 ^ state.word149);
		state.word149 = (state.word149 ^ state.word48);
		state.word158 = (state.word149 &~ state.word158);
		state.word96 = (state.word121 & state.word96);
		state.word96 = (state.word164 ^ state.word96);
		// word34 is rewritten here. The second group near the top read its incoming value, and
		// everything below, starting with word96 = word118 &~ word34, reads the new one.
		state.word34 = (state.word96 ^ state.word34);
		state.word96 = (state.word118 &~ state.word34);
		state.word120 = (state.word89 ^ state.word120);
		state.word122 = (state.word120 ^ state.word122);
		state.word101 = (state.word122 ^ state.word101);
		state.word52 = (state.word101 ^ state.word52);
		state.word153 = (state.word122 ^ state.word153);
		state.word62 = (state.word153 ^ state.word62);
		// word153 reduces to word0 | word62: where word0 is 1 the AND-NOT gives 0 and 1 ^ 0 = 1;
		// where word0 is 0 the result is word62. word122 takes the overlap word62 & word0.
		state.word153 = (state.word62 &~ state.word0);
		state.word153 = (state.word0 ^ state.word153);
		state.word122 = (state.word62 & state.word0);
		state.word88 = (state.word37 | state.word88);
		state.word88 = (state.word129 ^ state.word88);
		state.word88 = (state.word7 &~ state.word88);
		state.word88 = (state.word146 ^ state.word88);
		state.word70 = (state.word88 ^ state.word70);
		state.word22 = (state.word70 ^ state.word22);
		// word98 is widened by word37, XORed with word77, masked by word7, XORed with word104,
		// masked by word61 and XORed with word112. The result goes into word4.
		state.word98 = (state.word37 | state.word98);
		state.word98 = (state.word77 ^ state.word98);
		state.word98 = (state.word7 &~ state.word98);
		state.word98 = (state.word104 ^ state.word98);
		state.word98 = (state.word61 &~ state.word98);
		state.word98 = (state.word112 ^ state.word98);
		state.word4 = (state.word98 ^ state.word4);
		// The new word4 is tabulated against word20. With word4 = 1100 and word20 = 1010: word98 =
		// 1000, word112 = 0010 (word20 &~ word4), word104 = 0100, word70 = 0010, word146 = 0110
		// and word129 = 1110. word101 = word129 &~ word20 = 0100, the same as word104.
		state.word98 = (state.word4 & state.word20);
		state.word112 = (state.word20 &~ state.word98);
		state.word104 = (state.word4 &~ state.word20);
		state.word77 = (state.word104 &~ state.word36);
		state.word70 = (state.word20 &~ state.word4);
		state.word88 = (state.word36 & state.word70);
		state.word146 = (state.word4 ^ state.word20);
		state.word129 = (state.word20 | state.word4);
		state.word101 = (state.word129 &~ state.word20);
		// word139 is reused: it is ORed with word37, XORed with word113, masked by word7 and
		// word61 in turn, and XORed with word159 and word103. The result goes into word16, which
		// is compared with word32 further down.
		state.word139 = (state.word37 | state.word139);
		state.word139 = (state.word113 ^ state.word139);
		state.word139 = (state.word139 & state.word7);
		state.word139 = (state.word103 ^ state.word139);
		state.word139 = (state.word139 & state.word61);
		state.word139 = (state.word159 ^ state.word139);
		state.word16 = (state.word139 ^ state.word16);
		// word107 and word111 are masked by the word48 from above. word111 and word150 XOR
		// together into word15, which is then set against word39, word61 and word31.
		state.word107 = (state.word48 &~ state.word107);
		state.word107 = (state.word13 ^ state.word107);
		state.word107 = (state.word86 | state.word107);
		state.word111 = (state.word48 & state.word111);
		state.word111 = (state.word110 ^ state.word111);
		state.word150 = (state.word111 ^ state.word150);
		state.word15 = (state.word150 ^ state.word15);
		state.word150 = (state.word15 ^ state.word39);
		state.word111 = (state.word150 & state.word31);
		state.word111 = (state.word151 ^ state.word111);
		state.word71 = (state.word111 ^ state.word71);
		// word111 = word15 &~ word61 is the base for word151, word110, word13 and the later
		// widened word111. Each is computed before word111 is overwritten by word39 | word111.
		state.word111 = (state.word15 &~ state.word61);
		state.word151 = (state.word61 | state.word111);
		state.word151 = (state.word151 &~ state.word39);
		state.word110 = (state.word111 &~ state.word39);
		state.word110 = (state.word111 ^ state.word110);
		state.word110 = (state.word110 & state.word31);
		state.word13 = (state.word111 ^ state.word39);
		state.word13 = (state.word31 & state.word13);
		state.word111 = (state.word39 | state.word111);
		state.word139 = (state.word15 ^ state.word61);
		state.word136 = (state.word139 ^ state.word136);
		state.word159 = (state.word15 &~ state.word39);
		state.word68 = (state.word159 ^ state.word68);
		state.word68 = (state.word68 &~ state.word23);
		state.word159 = (state.word15 &~ state.word39);
		state.word159 = (state.word139 ^ state.word159);
		state.word159 = (state.word159 & state.word31);
		state.word159 = (state.word151 ^ state.word159);
		state.word159 = (state.word23 | state.word159);
		// word151 = word15 | word61 gives word103 = word150 ^ (word31 &~ word151), which is XORed
		// into word79. word151 is then widened by word39 and XORed with word15, and is read again
		// later.
		state.word151 = (state.word15 | state.word61);
		state.word103 = (state.word31 &~ state.word151);
		state.word103 = (state.word150 ^ state.word103);
		state.word79 = (state.word103 ^ state.word79);
		state.word151 = (state.word39 | state.word151);
		state.word151 = (state.word15 ^ state.word151);
		state.word103 = (state.word61 &~ state.word15);
		state.word150 = (state.word61 &~ state.word103);
		state.word150 = (state.word39 | state.word150);
		state.word150 = (state.word103 ^ state.word150);
		state.word150 = (state.word31 & state.word150);
		state.word150 = (state.word139 ^ state.word150);
		state.word160 = (state.word150 ^ state.word160);
		// word76 is built from word103 ^ word76, cleared of word23, XORed with word110, masked out
		// by word7 and XORed with word79. The result goes into word32.
		state.word76 = (state.word103 ^ state.word76);
		state.word76 = (state.word76 &~ state.word23);
		state.word76 = (state.word110 ^ state.word76);
		state.word76 = (state.word7 &~ state.word76);
		state.word76 = (state.word79 ^ state.word76);
		state.word32 = (state.word76 ^ state.word32);
		// The new word32 is tabulated against word16. word79 = word32 &~ (word32 &~ word16)
		// reduces to word32 & word16, and word89 = (word16 &~ word32) | word32 reduces to word16 |
		// word32. For word32 = 1100 and word16 = 1010: word76 = 0100, word79 = word150 = 1000,
		// word113 = word89 = 1110, word120 = 0010, word164 = 0110.
		state.word76 = (state.word32 &~ state.word16);
		state.word79 = (state.word32 &~ state.word76);
		state.word110 = (state.word0 | state.word32);
		state.word150 = (state.word32 & state.word16);
		state.word139 = (state.word150 & state.word0);
		state.word113 = (state.word16 | state.word32);
		state.word120 = (state.word16 &~ state.word32);
		state.word89 = (state.word120 | state.word32);
		state.word164 = (state.word16 ^ state.word32);
		state.word157 = (state.word0 | state.word164);
		// word103 is widened by word39 and combined with word13 and word142. After masking by
		// word7 and XORing with word160, the result goes into word50, which later masks several
		// word26 terms.
		state.word103 = (state.word39 | state.word103);
		state.word13 = (state.word103 ^ state.word13);
		state.word142 = (state.word13 ^ state.word142);
		state.word142 = (state.word7 & state.word142);
		state.word142 = (state.word160 ^ state.word142);
		state.word50 = (state.word142 ^ state.word50);
		// word142 = word15 & word61 feeds word111, which is widened by word31, XORed with word128
		// and word94, masked by word7 and XORed with word71. The result goes into word28.
		state.word142 = (state.word15 & state.word61);
		state.word111 = (state.word142 ^ state.word111);
		state.word111 = (state.word31 | state.word111);
		state.word111 = (state.word128 ^ state.word111);
		state.word94 = (state.word111 ^ state.word94);
		state.word94 = (state.word94 & state.word7);
		state.word94 = (state.word71 ^ state.word94);
		state.word28 = (state.word94 ^ state.word28);
		// word28 is compared with word6 and word36. word160 and word128 both become (word6 &~
		// word28) &~ word36, and word13 keeps word6 &~ word28 unmasked.
		state.word94 = (state.word28 | state.word6);
		state.word94 = (state.word36 &~ state.word94);
		state.word71 = (state.word28 | state.word36);
		state.word111 = (state.word28 | state.word6);
		state.word128 = (state.word6 &~ state.word28);
		state.word160 = (state.word128 &~ state.word36);
		state.word128 = (state.word128 &~ state.word36);
		state.word13 = (state.word6 &~ state.word28);
		// word142 is cleared of word39 and reused twice, as word31 & word142 into word103 and as
		// word31 &~ word142 into word142. The word68 term built from these is XORed into word54.
		state.word142 = (state.word142 &~ state.word39);
		state.word103 = (state.word142 & state.word31);
		state.word103 = (state.word136 ^ state.word103);
		state.word68 = (state.word103 ^ state.word68);
		state.word68 = (state.word7 &~ state.word68);
		state.word142 = (state.word31 &~ state.word142);
		state.word142 = (state.word151 ^ state.word142);
		state.word159 = (state.word142 ^ state.word159);
		state.word68 = (state.word159 ^ state.word68);
		state.word54 = (state.word68 ^ state.word54);
		state.word68 = (state.word54 &~ state.word0);
		// word115 and word107 combine into word19. word19 is then set against word3, word11,
		// word35, word91, word92, word116, word125 and word134 to build terms that reach word42,
		// word38 and word24.
		state.word115 = (state.word48 &~ state.word115);
		state.word115 = (state.word95 ^ state.word115);
		state.word107 = (state.word115 ^ state.word107);
		state.word19 = (state.word107 ^ state.word19);
		state.word107 = (state.word3 &~ state.word19);
		state.word107 = (state.word134 ^ state.word107);
		state.word107 = (state.word107 &~ state.word11);
		state.word162 = (state.word19 | state.word162);
		state.word162 = (state.word91 ^ state.word162);
		state.word162 = (state.word162 ^ state.word11);
		state.word115 = (state.word92 &~ state.word19);
		state.word115 = (state.word116 ^ state.word115);
		state.word95 = (state.word19 | state.word91);
		state.word95 = (state.word3 ^ state.word95);
		state.word108 = (state.word95 ^ state.word108);
		state.word95 = (state.word35 &~ state.word19);
		state.word95 = (state.word92 ^ state.word95);
		state.word95 = (state.word95 & state.word11);
		state.word159 = (state.word19 | state.word35);
		state.word159 = (state.word91 ^ state.word159);
		state.word159 = (state.word11 | state.word159);
		state.word142 = (state.word19 | state.word35);
		state.word151 = (state.word116 ^ state.word19);
		state.word151 = (state.word11 &~ state.word151);
		state.word151 = (state.word142 ^ state.word151);
		state.word151 = (state.word57 | state.word151);
		state.word142 = (state.word3 &~ state.word19);
		state.word142 = (state.word11 | state.word142);
		// word103 reduces to word134 & word19: XOR with word134 cancels its bits outside word19
		// and keeps those inside. This must read word134 before word134 is itself cleared of
		// word19 a few steps below.
		state.word103 = (state.word134 &~ state.word19);
		state.word103 = (state.word134 ^ state.word103);
		state.word126 = (state.word103 ^ state.word126);
		state.word126 = (state.word57 | state.word126);
		state.word107 = (state.word103 ^ state.word107);
		state.word107 = (state.word57 | state.word107);
		state.word95 = (state.word103 ^ state.word95);
		state.word95 = (state.word95 &~ state.word57);
		state.word95 = (state.word19 ^ state.word95);
		state.word95 = (state.word27 &~ state.word95);
		state.word161 = (state.word103 ^ state.word161);
		state.word103 = (state.word11 | state.word19);
		state.word151 = (state.word103 ^ state.word151);
		state.word151 = (state.word27 &~ state.word151);
		state.word103 = (state.word116 &~ state.word19);
		state.word103 = (state.word35 ^ state.word103);
		state.word103 = (state.word103 & state.word11);
		state.word103 = (state.word35 ^ state.word103);
		state.word103 = (state.word57 | state.word103);
		// word136 takes word19 | word91 while word91 still holds its incoming value. word134 is
		// then cleared of word19 and XORed with word92 and word75, and word91 is overwritten only
		// later.
		state.word136 = (state.word19 | state.word91);
		state.word134 = (state.word134 &~ state.word19);
		state.word134 = (state.word92 ^ state.word134);
		state.word75 = (state.word134 ^ state.word75);
		state.word75 = (state.word75 &~ state.word57);
		state.word75 = (state.word162 ^ state.word75);
		state.word162 = (state.word125 &~ state.word19);
		state.word162 = (state.word3 ^ state.word162);
		state.word162 = (state.word162 & state.word11);
		state.word162 = (state.word136 ^ state.word162);
		state.word126 = (state.word162 ^ state.word126);
		// word116 and word91 are overwritten here, after every earlier step that needed their
		// incoming values. word91 becomes word115 ^ (word11 &~ word116) and is used for the sum
		// XORed into word42.
		state.word116 = (state.word116 &~ state.word19);
		state.word116 = (state.word91 ^ state.word116);
		state.word91 = (state.word11 &~ state.word116);
		state.word91 = (state.word115 ^ state.word91);
		state.word103 = (state.word91 ^ state.word103);
		state.word151 = (state.word103 ^ state.word151);
		state.word42 = (state.word151 ^ state.word42);
		// word142, word107 and word95 are summed by XOR and XORed into word38.
		state.word142 = (state.word116 ^ state.word142);
		state.word107 = (state.word142 ^ state.word107);
		state.word95 = (state.word107 ^ state.word95);
		state.word38 = (state.word95 ^ state.word38);
		// word163 and word159 combine with word57, word161, word27 and word126 to give the value
		// XORed into word24. Many terms below are taken against word24, word2, word135, word149
		// and word32.
		state.word163 = (state.word19 | state.word163);
		state.word163 = (state.word125 ^ state.word163);
		state.word159 = (state.word163 ^ state.word159);
		state.word159 = (state.word159 &~ state.word57);
		state.word159 = (state.word161 ^ state.word159);
		state.word159 = (state.word27 &~ state.word159);
		state.word159 = (state.word126 ^ state.word159);
		state.word24 = (state.word159 ^ state.word24);
		// word159 = word2 | word24 is XORed into word93 first. It is then widened by word135 and
		// word149 before it is used again.
		state.word159 = (state.word2 | state.word24);
		state.word93 = (state.word159 ^ state.word93);
		state.word158 = (state.word93 ^ state.word158);
		state.word158 = (state.word32 &~ state.word158);
		state.word159 = (state.word135 | state.word159);
		state.word159 = (state.word149 | state.word159);
		// word89 still holds word16 | word32 from above, so this gives word32 ^ (word24 & (word16
		// | word32)).
		state.word89 = (state.word24 & state.word89);
		state.word89 = (state.word32 ^ state.word89);
		// word125 = word2 ^ word24 seeds four terms: word95 = word149 | word125, word107 = word2 ^
		// (word125 &~ word135), word142 = word125 ^ word135 and word116 = word125 &~ word135.
		state.word126 = (state.word135 | state.word24);
		state.word161 = (state.word24 & state.word120);
		state.word125 = (state.word2 ^ state.word24);
		state.word95 = (state.word149 | state.word125);
		state.word107 = (state.word125 &~ state.word135);
		state.word107 = (state.word2 ^ state.word107);
		state.word142 = (state.word125 ^ state.word135);
		state.word116 = (state.word125 &~ state.word135);
		state.word151 = (state.word24 & state.word32);
		state.word151 = (state.word0 | state.word151);
		state.word151 = (state.word89 ^ state.word151);
		// word89 = word2 &~ word24, and word91 = word89 | word24 reduces to word2 | word24 because
		// OR restores the bits that were removed.
		state.word89 = (state.word2 &~ state.word24);
		state.word103 = (state.word89 &~ state.word135);
		state.word103 = (state.word103 &~ state.word149);
		state.word159 = (state.word89 ^ state.word159);
		state.word159 = (state.word32 &~ state.word159);
		state.word91 = (state.word89 | state.word24);
		state.word115 = (state.word91 ^ state.word135);
		state.word103 = (state.word115 ^ state.word103);
		state.word89 = (state.word89 &~ state.word149);
		state.word89 = (state.word93 ^ state.word89);
		state.word89 = (state.word32 & state.word89);
		state.word89 = (state.word103 ^ state.word89);
		// word103 = word24 & word2, and word115 reduces to word103 & word135, the bits set in
		// word24, word2 and word135. For 1110, 0111 and 0101 that is 0100.
		state.word103 = (state.word24 & state.word2);
		state.word93 = (state.word103 &~ state.word149);
		state.word93 = (state.word107 ^ state.word93);
		state.word93 = (state.word32 &~ state.word93);
		state.word115 = (state.word103 &~ state.word135);
		state.word115 = (state.word103 ^ state.word115);
		state.word95 = (state.word115 ^ state.word95);
		state.word95 = (state.word32 &~ state.word95);
		state.word115 = (state.word115 &~ state.word149);
		state.word115 = (state.word126 ^ state.word115);
		state.word93 = (state.word115 ^ state.word93);
		state.word103 = (state.word149 | state.word103);
		state.word103 = (state.word142 ^ state.word103);
		state.word159 = (state.word103 ^ state.word159);
		state.word103 = (state.word164 ^ state.word24);
		state.word142 = (state.word24 &~ state.word120);
		state.word142 = (state.word150 ^ state.word142);
		state.word115 = (state.word24 & state.word150);
		state.word157 = (state.word115 ^ state.word157);
		state.word115 = (state.word24 &~ state.word135);
		// word140 still holds word135 | word2 from earlier, so it becomes word24 ^ (word135 |
		// word2).
		state.word140 = (state.word24 ^ state.word140);
		state.word126 = (state.word149 &~ state.word140);
		state.word126 = (state.word107 ^ state.word126);
		state.word95 = (state.word126 ^ state.word95);
		// word126 reduces to word164 | word24, since XOR with word164 restores exactly the bits
		// that were removed.
		state.word126 = (state.word24 &~ state.word164);
		state.word126 = (state.word164 ^ state.word126);
		state.word113 = (state.word24 &~ state.word113);
		state.word113 = (state.word120 ^ state.word113);
		// word162 reduces to word24 & word2: removing word24 &~ word2 from word24 leaves its bits
		// inside word2.
		state.word107 = (state.word24 &~ state.word2);
		state.word162 = (state.word24 &~ state.word107);
		state.word136 = (state.word135 | state.word162);
		state.word136 = (state.word125 ^ state.word136);
		state.word136 = (state.word136 &~ state.word149);
		state.word136 = (state.word140 ^ state.word136);
		state.word158 = (state.word136 ^ state.word158);
		state.word116 = (state.word162 ^ state.word116);
		state.word115 = (state.word162 ^ state.word115);
		// word162 reduces to word107 & word135, which is word24 & word135 &~ word2. word140 then
		// reduces to word135 &~ word107.
		state.word162 = (state.word107 &~ state.word135);
		state.word162 = (state.word107 ^ state.word162);
		state.word136 = (state.word32 &~ state.word162);
		state.word140 = (state.word135 | state.word107);
		state.word140 = (state.word107 ^ state.word140);
		state.word140 = (state.word149 &~ state.word140);
		state.word140 = (state.word125 ^ state.word140);
		state.word136 = (state.word140 ^ state.word136);
		state.word140 = (state.word149 | state.word107);
		state.word140 = (state.word115 ^ state.word140);
		state.word140 = (state.word32 & state.word140);
		state.word140 = (state.word162 ^ state.word140);
		// word107 ends as word116 ^ (word149 | (word91 ^ (word135 | word107))) ^ word32, and is
		// read once more when word95 is rebuilt.
		state.word107 = (state.word135 | state.word107);
		state.word107 = (state.word91 ^ state.word107);
		state.word107 = (state.word149 | state.word107);
		state.word107 = (state.word116 ^ state.word107);
		state.word107 = (state.word107 ^ state.word32);
		// word116 is built twice from the same word0 | word116 pattern. First it is XORed with
		// word113 into word91, then with word76 into word116 itself, so the first use must come
		// first.
		state.word116 = (state.word24 &~ state.word76);
		state.word116 = (state.word79 ^ state.word116);
		state.word91 = (state.word0 | state.word116);
		state.word91 = (state.word113 ^ state.word91);
		state.word116 = (state.word0 | state.word116);
		state.word116 = (state.word76 ^ state.word116);
		state.word113 = (state.word24 &~ state.word32);
		state.word113 = (state.word120 ^ state.word113);
		state.word113 = (state.word0 | state.word113);
		state.word113 = (state.word142 ^ state.word113);
		state.word79 = (state.word24 &~ state.word79);
		state.word79 = (state.word164 ^ state.word79);
		state.word79 = (state.word0 | state.word79);
		state.word79 = (state.word161 ^ state.word79);
		// word161 reduces to word32 | word24. word164 is word24 ^ (word161 &~ word0), and word161
		// is then ORed with word0 and XORed with word76.
		state.word161 = (state.word24 &~ state.word32);
		state.word161 = (state.word32 ^ state.word161);
		state.word164 = (state.word161 &~ state.word0);
		state.word164 = (state.word24 ^ state.word164);
		state.word161 = (state.word0 | state.word161);
		state.word76 = (state.word24 & state.word76);
		state.word76 = (state.word32 ^ state.word76);
		state.word161 = (state.word76 ^ state.word161);
		state.word142 = (state.word0 | state.word76);
		state.word142 = (state.word103 ^ state.word142);
		state.word120 = (state.word24 &~ state.word32);
		state.word120 = (state.word0 | state.word120);
		state.word120 = (state.word126 ^ state.word120);
		state.word150 = (state.word24 & state.word150);
		state.word150 = (state.word16 ^ state.word150);
		state.word150 = (state.word0 & state.word150);
		state.word150 = (state.word103 ^ state.word150);
		// word87 combines word163, word57, word108, word27 and word75, and the result is XORed
		// into word44, which is next set against word6, word28 and word36.
		state.word87 = (state.word163 ^ state.word87);
		state.word87 = (state.word57 | state.word87);
		state.word87 = (state.word108 ^ state.word87);
		state.word87 = (state.word87 & state.word27);
		state.word87 = (state.word75 ^ state.word87);
		state.word44 = (state.word87 ^ state.word44);
		// word87 = word44 &~ word6 and word75 = word6 &~ word44. word108 reduces to (word75 &
		// word28) &~ word36. word163 and the reassigned word75 end equal, each (word87 ^ (word75
		// &~ word28)) &~ word36.
		state.word87 = (state.word44 &~ state.word6);
		state.word75 = (state.word6 &~ state.word44);
		state.word108 = (state.word75 &~ state.word28);
		state.word108 = (state.word75 ^ state.word108);
		state.word108 = (state.word108 &~ state.word36);
		state.word75 = (state.word75 &~ state.word28);
		state.word75 = (state.word87 ^ state.word75);
		state.word163 = (state.word75 &~ state.word36);
		state.word75 = (state.word75 &~ state.word36);
		// word115 = word6 &~ (word44 & word6), which reduces to word6 &~ word44, the same bits
		// word75 had before it was masked.
		state.word103 = (state.word44 ^ state.word6);
		state.word126 = (state.word103 &~ state.word28);
		state.word162 = (state.word44 & state.word6);
		state.word115 = (state.word6 &~ state.word162);
		state.word71 = (state.word115 ^ state.word71);
		state.word125 = (state.word28 | state.word115);
		state.word125 = (state.word87 ^ state.word125);
		state.word125 = (state.word125 ^ state.word36);
		state.word111 = (state.word115 ^ state.word111);
		state.word134 = (state.word111 &~ state.word36);
		state.word75 = (state.word111 ^ state.word75);
		state.word13 = (state.word162 ^ state.word13);
		state.word160 = (state.word13 ^ state.word160);
		state.word92 = (state.word162 &~ state.word28);
		state.word92 = (state.word92 &~ state.word36);
		state.word92 = (state.word115 ^ state.word92);
		state.word115 = (state.word28 | state.word162);
		// word67 = word6 | word44. word123 reduces to word28 &~ word67, since XOR with word67
		// cancels its bits, and then has word36 XORed in.
		state.word67 = (state.word6 | state.word44);
		state.word114 = (state.word67 &~ state.word28);
		state.word123 = (state.word28 | state.word67);
		state.word123 = (state.word67 ^ state.word123);
		state.word123 = (state.word123 ^ state.word36);
		state.word59 = (state.word28 | state.word67);
		state.word59 = (state.word87 ^ state.word59);
		state.word72 = (state.word59 ^ state.word72);
		state.word59 = (state.word67 &~ state.word28);
		state.word59 = (state.word162 ^ state.word59);
		state.word59 = (state.word59 &~ state.word36);
		state.word87 = (state.word67 &~ state.word6);
		state.word163 = (state.word87 ^ state.word163);
		state.word126 = (state.word87 ^ state.word126);
		state.word128 = (state.word126 ^ state.word128);
		state.word126 = (state.word36 &~ state.word126);
		state.word126 = (state.word111 ^ state.word126);
		state.word111 = (state.word28 | state.word87);
		state.word111 = (state.word162 ^ state.word111);
		state.word134 = (state.word111 ^ state.word134);
		state.word114 = (state.word87 ^ state.word114);
		state.word114 = (state.word36 | state.word114);
		state.word114 = (state.word13 ^ state.word114);
		state.word67 = (state.word28 | state.word67);
		state.word67 = (state.word103 ^ state.word67);
		state.word59 = (state.word67 ^ state.word59);
		// word48 becomes word69 ^ (word78 & word48) and feeds word86 and word1. word86 is
		// overwritten here for the first time, after its incoming value was read near the top.
		state.word48 = (state.word78 & state.word48);
		state.word48 = (state.word69 ^ state.word48);
		state.word86 = (state.word48 | state.word86);
		state.word86 = (state.word131 ^ state.word86);
		state.word1 = (state.word86 ^ state.word1);
		// word86 = word17 & word1, and word131 reduces to word17 &~ word1 before being widened by
		// word25 and masked by word33.
		state.word86 = (state.word17 & state.word1);
		state.word131 = (state.word17 &~ state.word86);
		state.word131 = (state.word25 | state.word131);
		state.word131 = (state.word33 & state.word131);
		// word73 still holds word25 | word17 from the top. It is XORed with word86, masked out by
		// word33 and folded into word133, which is then ORed with word63.
		state.word73 = (state.word86 ^ state.word73);
		state.word73 = (state.word33 &~ state.word73);
		state.word133 = (state.word73 ^ state.word133);
		state.word133 = (state.word63 | state.word133);
		// word73 reduces to word86 & word25. word86 and word73 then split it by word33, keeping
		// the inside and outside parts.
		state.word73 = (state.word86 &~ state.word25);
		state.word73 = (state.word86 ^ state.word73);
		state.word86 = (state.word33 & state.word73);
		state.word73 = (state.word33 &~ state.word73);
		// word48 = word1 ^ word17 is the base here. word69 = word25 | word48, word78 reduces to
		// word25 &~ word48, and word67 reduces to word48 & word25.
		state.word48 = (state.word1 ^ state.word17);
		state.word69 = (state.word25 | state.word48);
		state.word78 = (state.word25 | state.word48);
		state.word78 = (state.word48 ^ state.word78);
		state.word78 = (state.word33 &~ state.word78);
		state.word67 = (state.word48 &~ state.word25);
		state.word67 = (state.word48 ^ state.word67);
		state.word86 = (state.word67 ^ state.word86);
		state.word131 = (state.word67 ^ state.word131);
		// word85 still holds word17 &~ word25 from the top, XORed here with word48. It is then
		// split by word33 into word131 and word85.
		state.word85 = (state.word48 ^ state.word85);
		state.word78 = (state.word85 ^ state.word78);
		state.word78 = (state.word9 | state.word78);
		state.word78 = (state.word131 ^ state.word78);
		state.word78 = (state.word63 | state.word78);
		state.word131 = (state.word33 & state.word85);
		state.word85 = (state.word85 &~ state.word33);
		state.word48 = (state.word25 | state.word48);
		state.word48 = (state.word1 ^ state.word48);
		state.word67 = (state.word1 &~ state.word17);
		state.word67 = (state.word67 ^ state.word25);
		state.word85 = (state.word67 ^ state.word85);
		state.word103 = (state.word25 | state.word1);
		state.word103 = (state.word33 &~ state.word103);
		state.word103 = (state.word48 ^ state.word103);
		state.word103 = (state.word103 &~ state.word9);
		state.word48 = (state.word1 | state.word17);
		state.word13 = (state.word33 & state.word48);
		state.word13 = (state.word67 ^ state.word13);
		state.word103 = (state.word13 ^ state.word103);
		// word1 | word17 cleared of word17 leaves word1 &~ word17. This is XORed with word131 and
		// taken through word9, word86 and word63.
		state.word48 = (state.word48 &~ state.word17);
		state.word131 = (state.word48 ^ state.word131);
		state.word131 = (state.word9 | state.word131);
		state.word131 = (state.word86 ^ state.word131);
		state.word131 = (state.word63 & state.word131);
		// word65 is widened by word1, XORed with word97 and XORed into word60. Many terms below
		// are taken against the new word60.
		state.word65 = (state.word1 | state.word65);
		state.word65 = (state.word97 ^ state.word65);
		state.word60 = (state.word65 ^ state.word60);
		state.word65 = (state.word38 | state.word60);
		state.word128 = (state.word60 &~ state.word128);
		state.word128 = (state.word75 ^ state.word128);
		state.word71 = (state.word60 & state.word71);
		state.word71 = (state.word108 ^ state.word71);
		state.word71 = (state.word71 | state.word52);
		state.word108 = (state.word60 &~ state.word22);
		state.word75 = (state.word22 | state.word108);
		state.word94 = (state.word60 &~ state.word94);
		state.word94 = (state.word134 ^ state.word94);
		state.word115 = (state.word60 &~ state.word115);
		state.word115 = (state.word163 ^ state.word115);
		state.word115 = (state.word52 | state.word115);
		state.word163 = (state.word22 | state.word60);
		// word92 and word71 are combined with word60 and XORed into word3. word3 was read many
		// times above with its incoming value, so those reads must stay above this update.
		state.word92 = (state.word60 & state.word92);
		state.word92 = (state.word125 ^ state.word92);
		state.word71 = (state.word92 ^ state.word71);
		state.word3 = (state.word71 ^ state.word3);
		// word59 and word115 are combined, with word17 XORed in last. word115 is later compared
		// with word134.
		state.word59 = (state.word60 &~ state.word59);
		state.word59 = (state.word126 ^ state.word59);
		state.word115 = (state.word59 ^ state.word115);
		state.word115 = (state.word115 ^ state.word17);
		state.word59 = (state.word60 & state.word22);
		state.word126 = (state.word22 &~ state.word60);
		state.word71 = (state.word38 &~ state.word126);
		state.word92 = (state.word22 &~ state.word126);
		// word72 now holds word59 ^ (word6 | word36). Masked by word60, XORed with word123, ORed
		// with word52 and XORed with word94, it goes into word23.
		state.word72 = (state.word60 & state.word72);
		state.word72 = (state.word123 ^ state.word72);
		state.word72 = (state.word52 | state.word72);
		state.word72 = (state.word94 ^ state.word72);
		state.word23 = (state.word72 ^ state.word23);
		// word160 becomes word128 ^ ((word114 ^ (word60 & word160)) &~ word52), which is XORed
		// into word5. word5 was read above with its incoming value.
		state.word160 = (state.word60 & state.word160);
		state.word160 = (state.word114 ^ state.word160);
		state.word160 = (state.word160 &~ state.word52);
		state.word160 = (state.word128 ^ state.word160);
		state.word5 = (state.word160 ^ state.word5);
		state.word160 = (state.word60 ^ state.word22);
		state.word127 = (state.word1 | state.word127);
		state.word127 = (state.word80 ^ state.word127);
		state.word10 = (state.word127 ^ state.word10);
		// word127 = word17 ^ (word1 &~ word25) is XORed into word73 and used when word116 is
		// rebuilt.
		state.word127 = (state.word1 &~ state.word25);
		state.word127 = (state.word17 ^ state.word127);
		state.word73 = (state.word127 ^ state.word73);
		// word127 reduces to word25 &~ word1, because XOR with word1 cancels the part of the OR
		// that came from word1.
		state.word127 = (state.word25 | state.word1);
		state.word127 = (state.word1 ^ state.word127);
		state.word80 = (state.word33 &~ state.word127);
		state.word80 = (state.word69 ^ state.word80);
		state.word80 = (state.word9 | state.word80);
		state.word137 = (state.word1 | state.word137);
		state.word137 = (state.word152 ^ state.word137);
		state.word8 = (state.word137 ^ state.word8);
		// word8 masks word151, word157, word76, word120, word161 and word164. The sums go into
		// word41, word27 and word31.
		state.word151 = (state.word8 & state.word151);
		state.word151 = (state.word116 ^ state.word151);
		state.word151 = (state.word62 & state.word151);
		state.word157 = (state.word8 & state.word157);
		state.word157 = (state.word79 ^ state.word157);
		state.word157 = (state.word157 | state.word62);
		state.word76 = (state.word8 & state.word76);
		state.word76 = (state.word139 ^ state.word76);
		state.word76 = (state.word62 | state.word76);
		state.word120 = (state.word8 & state.word120);
		state.word120 = (state.word91 ^ state.word120);
		state.word120 = (state.word120 &~ state.word62);
		state.word161 = (state.word8 & state.word161);
		state.word161 = (state.word113 ^ state.word161);
		state.word76 = (state.word161 ^ state.word76);
		state.word41 = (state.word76 ^ state.word41);
		state.word164 = (state.word8 &~ state.word164);
		state.word164 = (state.word142 ^ state.word164);
		state.word157 = (state.word164 ^ state.word157);
		state.word27 = (state.word157 ^ state.word27);
		state.word157 = (state.word5 &~ state.word27);
		state.word157 = (state.word5 ^ state.word157);
		state.word142 = (state.word27 | state.word5);
		state.word76 = (state.word5 ^ state.word27);
		state.word161 = (state.word5 &~ state.word27);
		state.word151 = (state.word164 ^ state.word151);
		state.word31 = (state.word151 ^ state.word31);
		state.word110 = (state.word8 & state.word110);
		state.word110 = (state.word150 ^ state.word110);
		state.word120 = (state.word110 ^ state.word120);
		state.word84 = (state.word120 ^ state.word84);
		// word120 = word5 | word84 and word110 = word5 &~ word84 split the new word84 against
		// word5, and both are completed by later XORs.
		state.word120 = (state.word5 | state.word84);
		state.word110 = (state.word5 &~ state.word84);
		state.word64 = (state.word64 &~ state.word1);
		state.word64 = (state.word145 ^ state.word64);
		state.word58 = (state.word64 ^ state.word58);
		// word58 is tabulated against word34. word164 = word58 | (word34 &~ word58) reduces to
		// word58 | word34, the same as word113. word139 = word58 &~ (word58 &~ word34) reduces to
		// word58 & word34.
		state.word64 = (state.word42 & state.word58);
		state.word145 = (state.word34 ^ state.word58);
		state.word150 = (state.word42 & state.word145);
		state.word151 = (state.word34 &~ state.word58);
		state.word164 = (state.word58 | state.word151);
		state.word113 = (state.word34 | state.word58);
		state.word91 = (state.word58 &~ state.word34);
		state.word139 = (state.word58 &~ state.word91);
		state.word79 = (state.word50 &~ state.word91);
		// word116 = word1 &~ word25 feeds word137, which is XORed into word133 and then into
		// word40.
		state.word116 = (state.word1 &~ state.word25);
		state.word137 = (state.word116 &~ state.word33);
		state.word137 = (state.word9 | state.word137);
		state.word137 = (state.word85 ^ state.word137);
		state.word133 = (state.word137 ^ state.word133);
		state.word40 = (state.word133 ^ state.word40);
		state.word140 = (state.word40 &~ state.word140);
		state.word140 = (state.word136 ^ state.word140);
		state.word15 = (state.word140 ^ state.word15);
		state.word140 = (state.word15 &~ state.word23);
		state.word136 = (state.word31 | state.word15);
		state.word133 = (state.word15 & state.word23);
		state.word89 = (state.word40 &~ state.word89);
		state.word89 = (state.word158 ^ state.word89);
		state.word89 = (state.word89 ^ state.word1);
		state.word158 = (state.word89 & state.word115);
		// word95 is XORed into word37, its second update. word37 and word5 are then split into
		// word95 = word37 &~ word5 and word107 = word5 | word37.
		state.word95 = (state.word40 &~ state.word95);
		state.word95 = (state.word107 ^ state.word95);
		state.word37 = (state.word95 ^ state.word37);
		state.word95 = (state.word37 &~ state.word5);
		state.word107 = (state.word5 | state.word37);
		state.word93 = (state.word40 & state.word93);
		state.word93 = (state.word159 ^ state.word93);
		state.word19 = (state.word93 ^ state.word19);
		state.word93 = (state.word19 &~ state.word27);
		state.word159 = (state.word27 | state.word19);
		// word116 and word131 combine word33, word127, word9, word73 and word63-based terms into
		// word26. Many terms below are taken against word26.
		state.word116 = (state.word33 & state.word116);
		state.word116 = (state.word127 ^ state.word116);
		state.word116 = (state.word9 | state.word116);
		state.word116 = (state.word73 ^ state.word116);
		state.word131 = (state.word116 ^ state.word131);
		state.word26 = (state.word131 ^ state.word26);
		state.word131 = (state.word26 &~ state.word113);
		state.word131 = (state.word42 & state.word131);
		state.word73 = (state.word26 &~ state.word58);
		state.word73 = (state.word42 | state.word73);
		state.word113 = (state.word113 ^ state.word26);
		state.word131 = (state.word113 ^ state.word131);
		state.word127 = (state.word26 & state.word34);
		state.word127 = (state.word58 ^ state.word127);
		state.word127 = (state.word42 & state.word127);
		state.word137 = (state.word26 &~ state.word91);
		state.word137 = (state.word151 ^ state.word137);
		state.word85 = (state.word42 & state.word137);
		state.word85 = (state.word139 ^ state.word85);
		state.word152 = (state.word26 & state.word164);
		state.word152 = (state.word34 ^ state.word152);
		state.word64 = (state.word152 ^ state.word64);
		state.word64 = (state.word50 & state.word64);
		// word152 = word135 | word26. word69 and the next word152 both become word2 | word135 |
		// word26, and word152 then has word26 XORed in.
		state.word152 = (state.word135 | state.word26);
		state.word69 = (state.word2 | state.word152);
		state.word152 = (state.word2 | state.word152);
		state.word152 = (state.word26 ^ state.word152);
		state.word128 = (state.word26 &~ state.word34);
		state.word128 = (state.word145 ^ state.word128);
		state.word114 = (state.word42 & state.word128);
		state.word128 = (state.word128 &~ state.word42);
		state.word72 = (state.word26 &~ state.word139);
		state.word72 = (state.word58 ^ state.word72);
		state.word94 = (state.word26 & state.word135);
		state.word123 = (state.word94 &~ state.word34);
		state.word123 = (state.word118 ^ state.word123);
		state.word123 = (state.word123 &~ state.word105);
		state.word125 = (state.word94 &~ state.word2);
		state.word134 = (state.word94 ^ state.word2);
		state.word134 = (state.word134 | state.word34);
		state.word134 = (state.word94 ^ state.word134);
		state.word134 = (state.word105 | state.word134);
		// word97 reduces to word91 | word26, since XOR with word91 restores the bits the AND-NOT
		// removed.
		state.word97 = (state.word26 &~ state.word91);
		state.word97 = (state.word91 ^ state.word97);
		state.word97 = (state.word97 &~ state.word42);
		state.word97 = (state.word137 ^ state.word97);
		state.word79 = (state.word97 ^ state.word79);
		state.word97 = (state.word135 ^ state.word26);
		state.word69 = (state.word97 ^ state.word69);
		state.word137 = (state.word34 & state.word69);
		state.word137 = (state.word105 | state.word137);
		state.word69 = (state.word34 &~ state.word69);
		state.word86 = (state.word2 | state.word97);
		state.word48 = (state.word86 | state.word34);
		state.word48 = (state.word152 ^ state.word48);
		state.word134 = (state.word48 ^ state.word134);
		state.word134 = (state.word10 & state.word134);
		state.word86 = (state.word86 &~ state.word34);
		// word48 = word26 &~ word135. Removing it from word26 then leaves word26 & word135, before
		// word2 is ORed in.
		state.word48 = (state.word26 &~ state.word135);
		state.word96 = (state.word48 ^ state.word96);
		state.word96 = (state.word96 &~ state.word105);
		state.word152 = (state.word48 ^ state.word2);
		state.word48 = (state.word26 &~ state.word48);
		state.word48 = (state.word2 | state.word48);
		state.word48 = (state.word94 ^ state.word48);
		state.word48 = (state.word34 &~ state.word48);
		state.word48 = (state.word97 ^ state.word48);
		// word13 reduces to word91 &~ word26, because XOR with word91 cancels its bits inside
		// word26.
		state.word13 = (state.word26 & state.word91);
		state.word13 = (state.word91 ^ state.word13);
		state.word13 = (state.word42 &~ state.word13);
		state.word13 = (state.word113 ^ state.word13);
		state.word64 = (state.word13 ^ state.word64);
		state.word13 = (state.word26 &~ state.word34);
		state.word13 = (state.word58 ^ state.word13);
		state.word128 = (state.word13 ^ state.word128);
		state.word128 = (state.word50 &~ state.word128);
		state.word113 = (state.word42 &~ state.word13);
		state.word113 = (state.word72 ^ state.word113);
		state.word113 = (state.word50 & state.word113);
		// word72 reduces to word145 | word26, since XOR with word145 restores the bits removed.
		state.word72 = (state.word26 &~ state.word145);
		state.word72 = (state.word145 ^ state.word72);
		state.word150 = (state.word72 ^ state.word150);
		state.word150 = (state.word50 &~ state.word150);
		state.word150 = (state.word85 ^ state.word150);
		state.word150 = (state.word4 | state.word150);
		state.word72 = (state.word42 &~ state.word72);
		state.word85 = (state.word26 &~ state.word151);
		state.word85 = (state.word145 ^ state.word85);
		state.word85 = (state.word42 | state.word85);
		state.word85 = (state.word13 ^ state.word85);
		state.word113 = (state.word85 ^ state.word113);
		state.word150 = (state.word113 ^ state.word150);
		// word7 is updated a second time with the sum of the word26, word42 and word50 terms, each
		// masked by word4.
		state.word7 = (state.word150 ^ state.word7);
		state.word136 = (state.word7 & state.word136);
		state.word150 = (state.word26 &~ state.word34);
		state.word150 = (state.word139 ^ state.word150);
		// word139 reduces to word150 | word42.
		state.word139 = (state.word42 &~ state.word150);
		state.word139 = (state.word150 ^ state.word139);
		state.word150 = (state.word26 & state.word58);
		state.word150 = (state.word145 ^ state.word150);
		state.word145 = (state.word42 & state.word150);
		state.word145 = (state.word34 ^ state.word145);
		state.word145 = (state.word50 & state.word145);
		state.word145 = (state.word127 ^ state.word145);
		state.word145 = (state.word4 | state.word145);
		state.word73 = (state.word150 ^ state.word73);
		state.word128 = (state.word73 ^ state.word128);
		state.word145 = (state.word128 ^ state.word145);
		// The result is XORed into word21. word145 = word37 &~ word21, and word128 reduces to
		// word37 & word21.
		state.word21 = (state.word145 ^ state.word21);
		state.word145 = (state.word37 &~ state.word21);
		state.word128 = (state.word37 &~ state.word145);
		state.word107 = (state.word145 ^ state.word107);
		state.word107 = (state.word107 &~ state.word84);
		state.word107 = (state.word21 ^ state.word107);
		state.word73 = (state.word5 | state.word145);
		state.word73 = (state.word37 ^ state.word73);
		state.word73 = (state.word84 | state.word73);
		state.word150 = (state.word5 | state.word145);
		state.word127 = (state.word145 &~ state.word5);
		state.word113 = (state.word21 &~ state.word37);
		state.word85 = (state.word5 | state.word113);
		state.word13 = (state.word5 | state.word113);
		state.word13 = (state.word128 ^ state.word13);
		state.word128 = (state.word37 | state.word113);
		state.word85 = (state.word128 ^ state.word85);
		state.word85 = (state.word84 | state.word85);
		state.word128 = (state.word128 &~ state.word5);
		state.word128 = (state.word21 ^ state.word128);
		state.word85 = (state.word128 ^ state.word85);
		state.word113 = (state.word113 &~ state.word5);
		state.word113 = (state.word145 ^ state.word113);
		state.word110 = (state.word113 ^ state.word110);
		state.word113 = (state.word37 | state.word21);
		state.word95 = (state.word113 ^ state.word95);
		state.word113 = (state.word84 &~ state.word95);
		state.word113 = (state.word21 ^ state.word113);
		state.word73 = (state.word95 ^ state.word73);
		state.word95 = (state.word21 ^ state.word5);
		state.word145 = (state.word95 | state.word84);
		state.word145 = (state.word127 ^ state.word145);
		state.word95 = (state.word95 | state.word84);
		state.word95 = (state.word13 ^ state.word95);
		state.word13 = (state.word21 ^ state.word37);
		state.word150 = (state.word13 ^ state.word150);
		state.word120 = (state.word150 ^ state.word120);
		state.word150 = (state.word26 & state.word164);
		state.word72 = (state.word150 ^ state.word72);
		state.word72 = (state.word50 & state.word72);
		state.word72 = (state.word131 ^ state.word72);
		state.word72 = (state.word72 &~ state.word4);
		state.word72 = (state.word79 ^ state.word72);
		state.word57 = (state.word72 ^ state.word57);
		// word72 and word79 both become word57 &~ word41. word131, word150 and word128 become
		// word57 & word41. For word57 = 1100, word41 = 1010 and word3 = 0110: 0100, then 1000,
		// word13 = 0100 and word127 = 0110.
		state.word72 = (state.word57 &~ state.word41);
		state.word79 = (state.word57 &~ state.word41);
		state.word131 = (state.word57 & state.word41);
		state.word150 = (state.word57 & state.word41);
		state.word13 = (state.word57 & state.word3);
		state.word127 = (state.word41 ^ state.word57);
		state.word127 = (state.word3 & state.word127);
		state.word128 = (state.word57 & state.word41);
		state.word164 = (state.word26 & state.word164);
		state.word164 = (state.word151 ^ state.word164);
		state.word114 = (state.word164 ^ state.word114);
		state.word114 = (state.word50 &~ state.word114);
		state.word114 = (state.word139 ^ state.word114);
		state.word114 = (state.word114 &~ state.word4);
		state.word114 = (state.word64 ^ state.word114);
		// The word164, word114, word139 and word64 terms reach word47.
		state.word47 = (state.word114 ^ state.word47);
		// word114 = word135 &~ word26, and word64 = word114 | word26 reduces to word135 | word26.
		state.word114 = (state.word135 &~ state.word26);
		state.word64 = (state.word114 | state.word26);
		state.word139 = (state.word64 &~ state.word2);
		state.word139 = (state.word135 ^ state.word139);
		state.word86 = (state.word139 ^ state.word86);
		state.word137 = (state.word86 ^ state.word137);
		state.word134 = (state.word137 ^ state.word134);
		state.word134 = (state.word134 ^ state.word25);
		// word137 and word164 both become word115 | word134. word86 and word151 both become
		// word134 &~ word115.
		state.word137 = (state.word115 | state.word134);
		state.word86 = (state.word134 &~ state.word115);
		state.word164 = (state.word115 | state.word134);
		state.word151 = (state.word134 &~ state.word115);
		state.word69 = (state.word139 ^ state.word69);
		state.word64 = (state.word64 &~ state.word2);
		state.word64 = (state.word64 &~ state.word34);
		state.word64 = (state.word125 ^ state.word64);
		state.word64 = (state.word10 &~ state.word64);
		state.word141 = (state.word114 ^ state.word141);
		state.word141 = (state.word141 | state.word34);
		state.word141 = (state.word2 ^ state.word141);
		state.word141 = (state.word105 | state.word141);
		state.word125 = (state.word2 | state.word114);
		state.word125 = (state.word135 ^ state.word125);
		state.word91 = (state.word34 & state.word125);
		state.word91 = (state.word152 ^ state.word91);
		state.word91 = (state.word91 &~ state.word105);
		state.word91 = (state.word48 ^ state.word91);
		state.word125 = (state.word125 &~ state.word34);
		state.word125 = (state.word97 ^ state.word125);
		state.word141 = (state.word125 ^ state.word141);
		// word125 reduces to word114 & word2, which is word135 & word2 &~ word26.
		state.word125 = (state.word114 &~ state.word2);
		state.word125 = (state.word114 ^ state.word125);
		state.word125 = (state.word34 & state.word125);
		state.word125 = (state.word118 ^ state.word125);
		state.word123 = (state.word125 ^ state.word123);
		state.word123 = (state.word10 &~ state.word123);
		state.word123 = (state.word91 ^ state.word123);
		// The final sum goes into word39. word123 and word125 become word39 &~ word31, word91 the
		// XOR, and word118 and word48 the overlap.
		state.word39 = (state.word123 ^ state.word39);
		state.word123 = (state.word39 &~ state.word31);
		state.word91 = (state.word31 ^ state.word39);
		state.word125 = (state.word39 &~ state.word31);
		state.word118 = (state.word39 & state.word31);
		state.word48 = (state.word39 & state.word31);
		// word67 ends as word97 ^ (word2 | word114).
		state.word67 = (state.word2 | state.word114);
		state.word67 = (state.word97 ^ state.word67);
	}
}
