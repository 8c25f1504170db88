package com.taltario.comic;

/**
 * Resource IDs for XML files under res/xml, with type byte 0x10. Like the mipmap IDs, they are
 * regenerated on every build.
 */
public final class R$xml {


    public static final int aid_list = 0x7f100000;
    public static final int file_paths = 0x7f100001;

    public static final int file_paths_download = 0x7f100002;
    public static final int gdt_file_path = 0x7f100003;


}
