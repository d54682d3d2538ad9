/*
 * Pure data with no methods: every field is a package-private long that starts at zero, so only
 * code in package unnamed can read or write it. Passes run one after another on the same instance
 * see each other's writes.
 */
package unnamed;

/**
 * The words that the BlockTransform passes read and rewrite in place, one field for each name they
 * use. Each bit position of every word is its own lane.
 */
final class CipherState {
    /**
     * Because each bit is its own lane, a 64-bit long carries 64 lanes, so one operation on two
     * fields, such as an AND, acts on 64 lanes at once.
     */
    long A, B, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, Y, Z, a, aA, aB, aC, aD,
            aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa,
            ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw,
            ax, ay, az, b, bA, bB, bC, bD, bE, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT,
            bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp,
            bq, br, bs, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf,
            cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, g,
            h, i, j, k, l, m, n, o, p, q, r, s, t, v, w, x, y, z;
    /**
     * word0 to word164 add 165 more longs; as separate fields rather than an array they have no
     * index and are reached by name only, so a new word means a new field.
     */
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9;
    long word10, word11, word12, word13, word14, word15, word16, word17, word18, word19;
    long word20, word21, word22, word23, word24, word25, word26, word27, word28, word29;
    long word30, word31, word32, word33, word34, word35, word36, word37, word38, word39;
    long word40, word41, word42, word43, word44, word45, word46, word47, word48, word49;
    long word50, word51, word52, word53, word54, word55, word56, word57, word58, word59;
    long word60, word61, word62, word63, word64, word65, word66, word67, word68, word69;
    long word70, word71, word72, word73, word74, word75, word76, word77, word78, word79;
    long word80, word81, word82, word83, word84, word85, word86, word87, word88, word89;
    long word90, word91, word92, word93, word94, word95, word96, word97, word98, word99;
    long word100, word101, word102, word103, word104, word105, word106, word107, word108, word109;
    long word110, word111, word112, word113, word114, word115, word116, word117, word118, word119;
    long word120, word121, word122, word123, word124, word125, word126, word127, word128, word129;
    long word130, word131, word132, word133, word134, word135, word136, word137, word138, word139;
    long word140, word141, word142, word143, word144, word145, word146, word147, word148, word149;
    long word150, word151, word152, word153, word154, word155, word156, word157, word158, word159;
    long word160, word161, word162, word163, word164;
}
