package auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.internal.firebase_auth_api.zzaeq;
import com.google.android.gms.internal.firebase_auth_api.zzaes;

import java.util.ArrayList;

import auth.model.AccountInfo;
import auth.model.AccountRequest;
import auth.model.EmptyResponse;
import auth.model.GenericResponse;
import auth.model.PhoneCredential;
import auth.model.PhoneToken;
import auth.model.PhoneVerification;
import auth.model.ProviderRequest;
import auth.model.ProviderResponse;
import auth.model.SmsCredential;
import auth.model.TokenRequest;
import auth.model.TokenResponse;
import auth.model.UserProfile;
import common.ParcelReader;

/**
 * Parcelable creator shared by several auth types; {@code kind} selects the type.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new EnrollRequest[i];
            case 1:
                return new LinkRequest[i];
            case 2:
                return new EmailCredential[i];
            case 3:
                return new CompositeCredential[i];
            case 4:
                return new OAuthCredential[i];
            case 5:
                return new UserInfoResponse[i];
            case 6:
                return new PhoneToken[i];
            case 7:
                return new PhoneVerification[i];
            case 8:
                return new SmsCredential[i];
            case 9:
                return new TokenRequest[i];
            case 10:
                return new TokenResponse[i];
            case 11:
                return new AccountRequest[i];
            case 12:
                return new ProviderRequest[i];
            case 13:
                return new ProviderResponse[i];
            case 14:
                return new UserProfile[i];
            case 15:
                return new EmptyResponse[i];
            case 16:
                return new PhoneCredential[i];
            case 17:
                return new AccountInfo[i];
            default:
                return new GenericResponse[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                ArrayList field3 = null;
                ArrayList field4 = null;
                UserInfoResponse field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readTypedList(parcel, header, TokenRequest.CREATOR);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readTypedList(parcel, header, AccountRequest.CREATOR);
                            break;
                        case '\u0005':
                            field5 = (UserInfoResponse) ParcelReader.readParcelable(parcel, header, UserInfoResponse.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new EnrollRequest(field1, field2, field3, field4, field5);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList field1 = null;
                ArrayList field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readTypedList(parcel, header, TokenRequest.CREATOR);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readTypedList(parcel, header, AccountRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new LinkRequest(field1, field2);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new EmailCredential(field1, field2, field3);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                UserInfoResponse userInfoResponse = null;
                EmailCredential emailCredential = null;
                PhoneCredential phoneCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            userInfoResponse = (UserInfoResponse) ParcelReader.readParcelable(parcel, header, UserInfoResponse.CREATOR);
                            break;
                        case '\u0002':
                            emailCredential = (EmailCredential) ParcelReader.readParcelable(parcel, header, EmailCredential.CREATOR);
                            break;
                        case '\u0003':
                            phoneCredential = (PhoneCredential) ParcelReader.readParcelable(parcel, header, PhoneCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new CompositeCredential(userInfoResponse, emailCredential, phoneCredential);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                boolean field7 = false;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\b':
                            field8 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The constructor takes fields 5 and 3 in swapped positions.
                return new OAuthCredential(field1, field2, field5, field4, field3, field6, field7, field8);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                zzadr field1 = null;
                OAuthCredential field2 = null;
                String field3 = null;
                String field4 = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                String field7 = null;
                Boolean field8 = null;
                ExtraInfo field9 = null;
                boolean field10 = false;
                PhoneCredential field11 = null;
                LinkRequest field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = (zzadr) ParcelReader.readParcelable(parcel, header, zzadr.CREATOR);
                            break;
                        case '\u0002':
                            field2 = (OAuthCredential) ParcelReader.readParcelable(parcel, header, OAuthCredential.CREATOR);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readTypedList(parcel, header, OAuthCredential.CREATOR);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readStringList(header, parcel);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            // A nullable boolean: an empty field stands for null.
                            int size = ParcelReader.readSize(header, parcel);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                field8 = parcel.readInt() != 0 ? Boolean.TRUE : Boolean.FALSE;
                                break;
                            }
                            field8 = null;
                            break;
                        case '\t':
                            field9 = (ExtraInfo) ParcelReader.readParcelable(parcel, header, ExtraInfo.CREATOR);
                            break;
                        case '\n':
                            field10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\u000b':
                            field11 = (PhoneCredential) ParcelReader.readParcelable(parcel, header, PhoneCredential.CREATOR);
                            break;
                        case '\f':
                            field12 = (LinkRequest) ParcelReader.readParcelable(parcel, header, LinkRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new UserInfoResponse(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new PhoneToken(field1);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new PhoneVerification(field1, field2);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                boolean field5 = false;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new SmsCredential(field1, field2, field4, field6, field5);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                long field3 = 0L;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readLong(header, parcel);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new TokenRequest(field1, field2, field3, field4);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new TokenResponse(field1);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                long field3 = 0L;
                zzaeq field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readLong(header, parcel);
                            break;
                        case '\u0004':
                            field4 = (zzaeq) ParcelReader.readParcelable(parcel, header, zzaeq.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new AccountRequest(field1, field2, field3, field4);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ProviderRequest(field1, field2);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ProviderResponse(field2, field3, field4, field5);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                String field6 = null;
                boolean field7 = false;
                String field8 = null;
                int field9 = 0;
                String field10 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\b':
                            field8 = ParcelReader.readString(header, parcel);
                            break;
                        case '\t':
                            field9 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\n':
                            field10 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new UserProfile(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipField(parcel.readInt(), parcel);
                }
                ParcelReader.checkEnd(end, parcel);
                return new EmptyResponse();
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                zzaes field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            field4 = (zzaes) ParcelReader.readParcelable(parcel, header, zzaes.CREATOR);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0006':
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0007':
                            field7 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new PhoneCredential(field1, field2, field3, field4, field5, field6, field7);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0004':
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case '\u0005':
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new AccountInfo(field1, field2, field3, field4, field5);
            }
            default: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        field1 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new GenericResponse(field1);
            }
        }
    }

    public final int kind;
}
