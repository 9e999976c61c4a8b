/*
 * Runs one exchange of the cross-channel protocol with no network. It registers the message
 * classes and encodes an invite, printing the invite's bytes in hex. It then packs a reply body by
 * hand and decodes it through the class that ProtosMapper finds for the reply's type pair.
 * Registration has to come first, because the lookup returns null for a pair that was never
 * registered.
 */
package com.garvato.example;

import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol;
import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol.MsgMaxType;
import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol.MsgMinType;
import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol.TransChannelLianMaiOperationType;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * Invites an anchor over the cross-channel protocol, then decodes the server's reply by its type.
 */
public class TransChannelLianMaiExample {

    public static void main(String[] args) {
        ITransChannelLianMaiProtocol.registerProtocols();

        ITransChannelLianMaiProtocol.TransChannelLianMaiReq invite = new ITransChannelLianMaiProtocol.TransChannelLianMaiReq();
        invite.operation = new Uint32(TransChannelLianMaiOperationType.REQUEST_TRANS_CHANNEL_LIANMAI);
        invite.targetUid = new Uint32(3000000001L);
        invite.targetTopCid = new Uint32(87654321);
        invite.targetSubCid = new Uint32(87654321);
        invite.extendInfo.put("nick", "anchor");
        ByteString request = new ByteString();
        // toString(ByteString) writes the body into request, while the no-argument toString used
        // by println below gives the readable form.
        invite.toString(request);
        System.out.println("sent     " + invite);
        System.out.println("bytes    " + hex(request.getBytes()));

        // The reply as the server packs it: result, operation, session, target, terminal, map.
        byte[] body = new Pack().push(new Uint32(0))
                .push(new Uint32(TransChannelLianMaiOperationType.REQUEST_TRANS_CHANNEL_LIANMAI))
                .push("session-1").push(invite.targetUid).push(invite.targetTopCid)
                .push(invite.targetSubCid).push(new Uint32(4)).push(new Uint32(0)).toBytes();
        ByteString reply = new ByteString();
        reply.setBytes(body);
        // The reply class is found by its type pair rather than named directly, so this returns
        // null unless registerProtocols ran above.
        EntProtocolAdapter received = ProtosMapper.newProtocol(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI,
                MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_RSP);
        received.unString(reply);
        System.out.println("received " + received);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // Masking gives 0 to 255, so every byte prints as exactly two hex digits, for example
            // -1 as ff.
            out.append(String.format("%02x", b & 0xFF));
        }
        return out.toString();
    }
}
